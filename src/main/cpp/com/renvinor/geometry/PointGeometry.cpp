#include "geometry/PointGeometry.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(geometry, PointGeometry)
RV_FN(geometry, PointGeometry, jlong, new_1PointGeometry)(JNIEnv*, jclass, jlong pos, jobject) { return newSp(std::make_shared<PointGeometry>(val<MapPos>(pos))); }
RV_FN(geometry, PointGeometry, jlong, PointGeometry_1getCenterPos)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<PointGeometry>(p)->getCenterPos()); }
RV_FN(geometry, PointGeometry, jlong, PointGeometry_1getPos)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<PointGeometry>(p)->getPos()); }
