#pragma once
#include "core/MapPos.h"

#include <algorithm>
#include <limits>

namespace renvinor {

// An empty bounds has min above max until a position is added.
class MapBounds {
public:
    MapPos min{std::numeric_limits<double>::max(), std::numeric_limits<double>::max(), std::numeric_limits<double>::max()};
    MapPos max{-std::numeric_limits<double>::max(), -std::numeric_limits<double>::max(), -std::numeric_limits<double>::max()};

    MapBounds() = default;
    MapBounds(const MapPos& a, const MapPos& b) { expandToContain(a); expandToContain(b); }

    const MapPos& getMin() const { return min; }
    const MapPos& getMax() const { return max; }
    bool isEmpty() const { return min.x > max.x; }
    MapPos getCenter() const { return MapPos((min.x + max.x) / 2, (min.y + max.y) / 2, (min.z + max.z) / 2); }
    MapVec getDelta() const { return max - min; }
    void expandToContain(const MapPos& p) {
        min = MapPos(std::min(min.x, p.x), std::min(min.y, p.y), std::min(min.z, p.z));
        max = MapPos(std::max(max.x, p.x), std::max(max.y, p.y), std::max(max.z, p.z));
    }
    void expandToContain(const MapBounds& b) { if (!b.isEmpty()) { expandToContain(b.min); expandToContain(b.max); } }
    bool contains(const MapPos& p) const { return p.x >= min.x && p.x <= max.x && p.y >= min.y && p.y <= max.y; }
    bool intersects(const MapBounds& b) const { return b.min.x <= max.x && b.max.x >= min.x && b.min.y <= max.y && b.max.y >= min.y; }
};

} // namespace renvinor
