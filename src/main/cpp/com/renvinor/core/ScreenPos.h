#pragma once

namespace renvinor {

class ScreenPos {
public:
    float x = 0, y = 0;
    ScreenPos() = default;
    ScreenPos(float x, float y) : x(x), y(y) {}
    float getX() const { return x; }
    float getY() const { return y; }
};

} // namespace renvinor
