#pragma once
#include <string>

namespace renvinor {

// The decoder of torque (animated) tiles by a CartoCSS style, whose -torque-frame-count property gives the number of
// frames (1 without it).
class TorqueTileDecoder {
public:
    explicit TorqueTileDecoder(const std::string& style);
    int getFrameCount() const { return _frameCount; }

private:
    int _frameCount = 1;
};

} // namespace renvinor
