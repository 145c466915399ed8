#pragma once
#include "styles/Style.h"

namespace renvinor {

// The style of a point.
class PointStyle : public Style {
public:
    explicit PointStyle(const Color& color) : Style(color) {}
};

} // namespace renvinor
