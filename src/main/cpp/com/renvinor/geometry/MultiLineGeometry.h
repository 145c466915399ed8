#pragma once
#include "geometry/MultiGeometry.h"
#include "geometry/LineGeometry.h"

namespace renvinor {

class MultiLineGeometry : public MultiGeometryOf<LineGeometry> {
public:
    using MultiGeometryOf::MultiGeometryOf;
};

} // namespace renvinor
