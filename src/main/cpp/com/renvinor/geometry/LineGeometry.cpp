#include "geometry/LineGeometry.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(geometry, LineGeometry)
RV_FN(geometry, LineGeometry, jlong, new_1LineGeometry)(JNIEnv*, jclass, jlong poses, jobject) { return newSp(std::make_shared<LineGeometry>(val<MapPosVector>(poses))); }
RV_FN(geometry, LineGeometry, jlong, LineGeometry_1getCenterPos)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<LineGeometry>(p)->getCenterPos()); }
RV_FN(geometry, LineGeometry, jlong, LineGeometry_1getPoses)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<LineGeometry>(p)->getPoses()); }
