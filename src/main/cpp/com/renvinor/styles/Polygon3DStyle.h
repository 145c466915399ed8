#pragma once
#include "styles/Style.h"

namespace renvinor {

// The style of an extruded polygon.
class Polygon3DStyle : public Style {
public:
    explicit Polygon3DStyle(const Color& color) : Style(color) {}
};

} // namespace renvinor
