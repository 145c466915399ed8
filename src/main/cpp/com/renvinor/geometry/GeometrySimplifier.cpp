#include "geometry/GeometrySimplifier.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(geometry, GeometrySimplifier)
RV_FN(geometry, GeometrySimplifier, jlong, GeometrySimplifier_1simplify)(JNIEnv*, jclass, jlong p, jobject, jlong g, jobject, jfloat mapTileSize) {
    return newSp(sp<GeometrySimplifier>(p)->simplify(spOrNull<Geometry>(g), mapTileSize));
}
