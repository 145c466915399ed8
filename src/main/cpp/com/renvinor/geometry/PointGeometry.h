#pragma once
#include "geometry/Geometry.h"

namespace renvinor {

class PointGeometry : public Geometry {
public:
    explicit PointGeometry(const MapPos& pos) : _pos(pos) {}
    const MapPos& getPos() const { return _pos; }
    MapPos getCenterPos() const override { return _pos; }
    MapBounds getBounds() const override { return MapBounds(_pos, _pos); }

private:
    MapPos _pos;
};

} // namespace renvinor
