#pragma once

namespace renvinor {

// Hears that a map view needs to draw again: a layer or its data changed.
class RedrawRequestListener {
public:
    virtual ~RedrawRequestListener() = default;
    virtual void onRedrawRequested() {}
};

} // namespace renvinor
