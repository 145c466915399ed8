#pragma once
#include "core/MapBounds.h"
#include "core/MapTile.h"

#include <string>

namespace renvinor {

// A map projection: converts between WGS84 longitude/latitude and map coordinates within its bounds.
class Projection {
public:
    virtual ~Projection() = default;
    virtual MapBounds getBounds() const = 0;
    virtual MapPos fromWgs84(const MapPos& wgs84) const = 0;
    virtual MapPos toWgs84(const MapPos& mapPos) const = 0;
    virtual std::string getName() const = 0;
    // A tile's bounds in XYZ numbering over the projection's bounds (y = 0 at the north edge).
    MapBounds getTileBounds(const MapTile& tile) const {
        MapBounds bounds = getBounds();
        double size = bounds.getDelta().x / (1 << tile.zoom);
        MapPos origin(bounds.min.x + tile.x * size, bounds.max.y - tile.y * size);
        return MapBounds(origin, origin + MapVec(size, -size));
    }
};

} // namespace renvinor
