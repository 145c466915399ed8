#pragma once
#include "geometry/Geometry.h"

namespace renvinor {

// mapTileSize is the size of one 256-px tile in map units at the zoom in use.
class GeometrySimplifier {
public:
    virtual ~GeometrySimplifier() = default;
    virtual std::shared_ptr<Geometry> simplify(const std::shared_ptr<Geometry>& geometry, float mapTileSize) const = 0;
};

} // namespace renvinor
