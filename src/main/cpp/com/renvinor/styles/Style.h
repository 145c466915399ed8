#pragma once
#include "graphics/Color.h"

namespace renvinor {

// The base of every style: its colour.
class Style {
public:
    explicit Style(const Color& color) : _color(color) {}
    virtual ~Style() = default;
    const Color& getColor() const { return _color; }

private:
    Color _color;
};

} // namespace renvinor
