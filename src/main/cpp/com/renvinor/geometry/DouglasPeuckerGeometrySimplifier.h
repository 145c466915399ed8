#pragma once
#include "geometry/GeometrySimplifier.h"

namespace renvinor {

// Drops the points of lines and polygon rings that lie within the tolerance (in pixels) of the simplified shape;
// multi-geometries are simplified member by member, points are kept.
class DouglasPeuckerGeometrySimplifier : public GeometrySimplifier {
public:
    explicit DouglasPeuckerGeometrySimplifier(float tolerance) : _tolerance(tolerance) {}
    std::shared_ptr<Geometry> simplify(const std::shared_ptr<Geometry>& geometry, float mapTileSize) const override;

private:
    float _tolerance;
};

} // namespace renvinor
