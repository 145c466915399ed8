#pragma once
#include "core/MapPos.h"

namespace renvinor {

// A click on the map where no vector element was hit: the map position clicked.
class MapClickInfo {
public:
    explicit MapClickInfo(const MapPos& clickPos) : _clickPos(clickPos) {}
    const MapPos& getClickPos() const { return _clickPos; }

private:
    MapPos _clickPos;
};

} // namespace renvinor
