#pragma once
#include "graphics/Color.h"

namespace renvinor {

// The base of every style builder: the colour of the styles it builds, white until set.
class StyleBuilder {
public:
    virtual ~StyleBuilder() = default;
    const Color& getColor() const { return _color; }
    void setColor(const Color& color) { _color = color; }

private:
    Color _color{0xFFFFFFFFu};
};

} // namespace renvinor
