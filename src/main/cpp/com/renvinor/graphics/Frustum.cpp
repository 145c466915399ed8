#include "graphics/Frustum.h"
#include "utils/JNIUtils.h"

namespace renvinor {

bool Frustum::circleIntersects(const MapPos& center, double radius) const {
    for (const Plane& p : _planes) if (p.distance(center) + radius * std::hypot(p.normal.x, p.normal.y) < 0) return false;
    return true;
}

bool Frustum::sphereIntersects(const MapPos& center, double radius) const {
    for (const Plane& p : _planes) if (p.distance(center) + radius < 0) return false;
    return true;
}

bool Frustum::squareIntersects(const MapBounds& bounds) const {
    return cuboidIntersects(MapBounds(MapPos(bounds.min.x, bounds.min.y), MapPos(bounds.max.x, bounds.max.y)));
}

bool Frustum::cuboidIntersects(const MapBounds& b) const {
    for (const Plane& p : _planes) {
        bool inside = false;
        for (int i = 0; i < 8 && !inside; i++) inside = p.distance(MapPos(i & 1 ? b.max.x : b.min.x, i & 2 ? b.max.y : b.min.y, i & 4 ? b.max.z : b.min.z)) >= 0;
        if (!inside) return false;
    }
    return true;
}

} // namespace renvinor

using namespace renvinor;

RV_DELETE_VALUE(graphics, Frustum)
RV_FN(graphics, Frustum, jlong, new_1Frustum)(JNIEnv*, jclass) { return newVal(Frustum()); }
RV_FN(graphics, Frustum, jboolean, Frustum_1pointInside)(JNIEnv*, jclass, jlong p, jobject, jlong pos, jobject) { return val<Frustum>(p).pointInside(val<MapPos>(pos)); }
RV_FN(graphics, Frustum, jboolean, Frustum_1circleIntersects)(JNIEnv*, jclass, jlong p, jobject, jlong c, jobject, jdouble r) { return val<Frustum>(p).circleIntersects(val<MapPos>(c), r); }
RV_FN(graphics, Frustum, jboolean, Frustum_1sphereIntersects)(JNIEnv*, jclass, jlong p, jobject, jlong c, jobject, jdouble r) { return val<Frustum>(p).sphereIntersects(val<MapPos>(c), r); }
RV_FN(graphics, Frustum, jboolean, Frustum_1squareIntersects)(JNIEnv*, jclass, jlong p, jobject, jlong b, jobject) { return val<Frustum>(p).squareIntersects(val<MapBounds>(b)); }
RV_FN(graphics, Frustum, jboolean, Frustum_1cuboidIntersects)(JNIEnv*, jclass, jlong p, jobject, jlong b, jobject) { return val<Frustum>(p).cuboidIntersects(val<MapBounds>(b)); }
