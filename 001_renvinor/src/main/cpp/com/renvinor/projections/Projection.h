#pragma once
#include "core/MapBounds.h"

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
};

} // namespace renvinor
