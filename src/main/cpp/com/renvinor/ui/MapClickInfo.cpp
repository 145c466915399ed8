#include "ui/MapClickInfo.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_DELETE_VALUE(ui, MapClickInfo)
RV_FN(ui, MapClickInfo, jlong, MapClickInfo_1getClickPos)(JNIEnv*, jclass, jlong p, jobject) { return newVal(val<MapClickInfo>(p).getClickPos()); }
