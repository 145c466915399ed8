// JNI glue of VectorTileData.
#include "vectortiles/VectorTileData.h"
#include "utils/JNIUtils.h"
#include "wrappedcommons/Vectors.h"

using namespace renvinor;

RV_DELETE(vectortiles, VectorTileData)
RV_FN(vectortiles, VectorTileData, jlong, new_1VectorTileData)(JNIEnv*, jclass, jlong v, jobject) { return newSp(std::make_shared<VectorTileData>(val<UnsignedCharVector>(v))); }
RV_FN(vectortiles, VectorTileData, jlong, VectorTileData_1getData)(JNIEnv*, jclass, jlong p, jobject) { return newVal(ptr<VectorTileData>(p)->getData()); }
