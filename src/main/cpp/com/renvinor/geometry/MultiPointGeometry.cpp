#include "geometry/MultiPointGeometry.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(geometry, MultiPointGeometry)
RV_FN(geometry, MultiPointGeometry, jlong, new_1MultiPointGeometry)(JNIEnv*, jclass, jlong geometries, jobject) {
    return newSp(std::make_shared<MultiPointGeometry>(val<PointGeometryVector>(geometries)));
}
RV_FN(geometry, MultiPointGeometry, jlong, MultiPointGeometry_1getGeometry)(JNIEnv*, jclass, jlong p, jobject, jint i) {
    return newSp(sp<MultiPointGeometry>(p)->getGeometry(i));
}
