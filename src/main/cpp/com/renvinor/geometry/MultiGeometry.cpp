#include "geometry/MultiGeometry.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(geometry, MultiGeometry)
RV_FN(geometry, MultiGeometry, jlong, new_1MultiGeometry)(JNIEnv*, jclass, jlong geometries, jobject) {
    return newSp(std::make_shared<MultiGeometry>(val<GeometryVector>(geometries)));
}
RV_FN(geometry, MultiGeometry, jlong, MultiGeometry_1getCenterPos)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<MultiGeometry>(p)->getCenterPos()); }
RV_FN(geometry, MultiGeometry, jint, MultiGeometry_1getGeometryCount)(JNIEnv*, jclass, jlong p, jobject) { return sp<MultiGeometry>(p)->getGeometryCount(); }
RV_FN(geometry, MultiGeometry, jlong, MultiGeometry_1getGeometry)(JNIEnv*, jclass, jlong p, jobject, jint i) { return newSp(sp<MultiGeometry>(p)->getGeometry(i)); }
