#pragma once
#include "projections/Projection.h"

namespace renvinor {

// Spherical (web) Mercator, in metres.
class EPSG3857 : public Projection {
public:
    MapBounds getBounds() const override;
    MapPos fromWgs84(const MapPos& wgs84) const override;
    MapPos toWgs84(const MapPos& mapPos) const override;
    std::string getName() const override { return "EPSG:3857"; }
};

} // namespace renvinor
