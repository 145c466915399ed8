#include "geometry/PolygonGeometry.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(geometry, PolygonGeometry)
RV_FN(geometry, PolygonGeometry, jlong, new_1PolygonGeometry_1_1SWIG_10)(JNIEnv*, jclass, jlong poses, jobject) {
    return newSp(std::make_shared<PolygonGeometry>(val<MapPosVector>(poses)));
}
RV_FN(geometry, PolygonGeometry, jlong, new_1PolygonGeometry_1_1SWIG_11)(JNIEnv*, jclass, jlong poses, jobject, jlong holes, jobject) {
    return newSp(std::make_shared<PolygonGeometry>(val<MapPosVector>(poses), val<MapPosVectorVector>(holes)));
}
RV_FN(geometry, PolygonGeometry, jlong, new_1PolygonGeometry_1_1SWIG_12)(JNIEnv*, jclass, jlong rings, jobject) {
    return newSp(std::make_shared<PolygonGeometry>(val<MapPosVectorVector>(rings)));
}
RV_FN(geometry, PolygonGeometry, jlong, PolygonGeometry_1getCenterPos)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<PolygonGeometry>(p)->getCenterPos()); }
RV_FN(geometry, PolygonGeometry, jlong, PolygonGeometry_1getPoses)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<PolygonGeometry>(p)->getPoses()); }
RV_FN(geometry, PolygonGeometry, jlong, PolygonGeometry_1getHoles)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<PolygonGeometry>(p)->getHoles()); }
RV_FN(geometry, PolygonGeometry, jlong, PolygonGeometry_1getRings)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<PolygonGeometry>(p)->getRings()); }
