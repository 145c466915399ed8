#pragma once
#include "geometry/Geometry.h"

namespace renvinor {

// An outer ring and inner rings (holes); the rings form is the outer ring first, then the holes.
class PolygonGeometry : public Geometry {
public:
    explicit PolygonGeometry(const MapPosVector& poses, const MapPosVectorVector& holes = {}) : _poses(poses), _holes(holes) {}
    explicit PolygonGeometry(const MapPosVectorVector& rings) {
        if (!rings.empty()) {
            _poses = rings.front();
            _holes.assign(rings.begin() + 1, rings.end());
        }
    }
    const MapPosVector& getPoses() const { return _poses; }
    const MapPosVectorVector& getHoles() const { return _holes; }
    MapPosVectorVector getRings() const {
        MapPosVectorVector rings{_poses};
        rings.insert(rings.end(), _holes.begin(), _holes.end());
        return rings;
    }
    MapBounds getBounds() const override { return BoundsOf(_poses); }

private:
    MapPosVector _poses;
    MapPosVectorVector _holes;
};

} // namespace renvinor
