#pragma once
#include "geometry/MultiGeometry.h"
#include "geometry/PointGeometry.h"

namespace renvinor {

class MultiPointGeometry : public MultiGeometryOf<PointGeometry> {
public:
    using MultiGeometryOf::MultiGeometryOf;
};

} // namespace renvinor
