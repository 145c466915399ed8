#pragma once
#include "geometry/Geometry.h"
#include "projections/Projection.h"

namespace renvinor {

// Writes geometries as GeoJSON (WGS84), converted from the source projection when one is set, with Z when asked.
class GeoJSONGeometryWriter {
public:
    std::shared_ptr<Projection> getSourceProjection() const { return _sourceProjection; }
    void setSourceProjection(const std::shared_ptr<Projection>& projection) { _sourceProjection = projection; }
    bool getZ() const { return _z; }
    void setZ(bool z) { _z = z; }
    std::string writeGeometry(const std::shared_ptr<Geometry>& geometry) const;

private:
    std::shared_ptr<Projection> _sourceProjection;
    bool _z = false;
};

} // namespace renvinor
