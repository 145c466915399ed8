#pragma once
#include "geometry/Geometry.h"

namespace renvinor {

class LineGeometry : public Geometry {
public:
    explicit LineGeometry(const MapPosVector& poses) : _poses(poses) {}
    const MapPosVector& getPoses() const { return _poses; }
    MapBounds getBounds() const override { return BoundsOf(_poses); }

private:
    MapPosVector _poses;
};

} // namespace renvinor
