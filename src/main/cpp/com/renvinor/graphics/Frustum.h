#pragma once
#include "core/MapBounds.h"

#include <vector>

namespace renvinor {

// The volume that a camera sees, bounded by planes whose unit normals point inwards (a frustum without planes holds
// everything). The tests are conservative: a shape near a corner of the volume may count as intersecting.
class Frustum {
public:
    struct Plane {
        MapVec normal;
        double d;
        Plane(const MapVec& normal, const MapPos& point) : normal(normal.normalized()), d(-this->normal.dotProduct(point - MapPos())) {}
        double distance(const MapPos& p) const { return normal.dotProduct(p - MapPos()) + d; } // > 0 inside
    };

    Frustum() = default;
    explicit Frustum(std::vector<Plane> planes) : _planes(std::move(planes)) {}

    bool pointInside(const MapPos& pos) const { return sphereIntersects(pos, 0); }
    bool circleIntersects(const MapPos& center, double radius) const; // a horizontal circle
    bool sphereIntersects(const MapPos& center, double radius) const;
    bool squareIntersects(const MapBounds& bounds) const; // the bounds' rectangle at z = 0
    bool cuboidIntersects(const MapBounds& bounds) const;

private:
    std::vector<Plane> _planes;
};

} // namespace renvinor
