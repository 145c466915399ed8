#pragma once
#include "geometry/MultiGeometry.h"
#include "geometry/PolygonGeometry.h"

namespace renvinor {

class MultiPolygonGeometry : public MultiGeometryOf<PolygonGeometry> {
public:
    using MultiGeometryOf::MultiGeometryOf;
};

} // namespace renvinor
