#pragma once
#include "geometry/Geometry.h"
#include "projections/Projection.h"

namespace renvinor {

// Reads GeoJSON geometries (WGS84), converted to the target projection when one is set.
class GeoJSONGeometryReader {
public:
    std::shared_ptr<Projection> getTargetProjection() const { return _targetProjection; }
    void setTargetProjection(const std::shared_ptr<Projection>& projection) { _targetProjection = projection; }
    // Null, and an error in the log, when the text is not a GeoJSON geometry.
    std::shared_ptr<Geometry> readGeometry(const std::string& geoJson) const;

private:
    std::shared_ptr<Projection> _targetProjection;
};

} // namespace renvinor
