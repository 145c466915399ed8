#include "geometry/Geometry.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(geometry, Geometry)
RV_FN(geometry, Geometry, jlong, Geometry_1getCenterPos)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<Geometry>(p)->getCenterPos()); }
