#pragma once
#include "styles/Style.h"

namespace renvinor {

// The style of a line.
class LineStyle : public Style {
public:
    explicit LineStyle(const Color& color) : Style(color) {}
};

} // namespace renvinor
