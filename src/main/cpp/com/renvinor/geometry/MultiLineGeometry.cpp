#include "geometry/MultiLineGeometry.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(geometry, MultiLineGeometry)
RV_FN(geometry, MultiLineGeometry, jlong, new_1MultiLineGeometry)(JNIEnv*, jclass, jlong geometries, jobject) {
    return newSp(std::make_shared<MultiLineGeometry>(val<LineGeometryVector>(geometries)));
}
RV_FN(geometry, MultiLineGeometry, jlong, MultiLineGeometry_1getGeometry)(JNIEnv*, jclass, jlong p, jobject, jint i) {
    return newSp(sp<MultiLineGeometry>(p)->getGeometry(i));
}
