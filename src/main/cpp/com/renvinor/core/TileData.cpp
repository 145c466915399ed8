// JNI glue of TileData.
#include "core/TileData.h"
#include "utils/JNIUtils.h"
#include "wrappedcommons/Vectors.h"

using namespace renvinor;

RV_DELETE(core, TileData)
RV_FN(core, TileData, jlong, TileData_1getData)(JNIEnv*, jclass, jlong p, jobject) { return newVal(ptr<TileData>(p)->getData()); }
