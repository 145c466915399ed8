#include "geometry/MultiPolygonGeometry.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(geometry, MultiPolygonGeometry)
RV_FN(geometry, MultiPolygonGeometry, jlong, new_1MultiPolygonGeometry)(JNIEnv*, jclass, jlong geometries, jobject) {
    return newSp(std::make_shared<MultiPolygonGeometry>(val<PolygonGeometryVector>(geometries)));
}
RV_FN(geometry, MultiPolygonGeometry, jlong, MultiPolygonGeometry_1getGeometry)(JNIEnv*, jclass, jlong p, jobject, jint i) {
    return newSp(sp<MultiPolygonGeometry>(p)->getGeometry(i));
}
