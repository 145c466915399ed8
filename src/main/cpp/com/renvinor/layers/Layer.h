#pragma once
#include "renderers/components/CullState.h"

#include <functional>
#include <memory>

namespace renvinor {

// The base of all layers. A map view that shows a layer attaches its redraw request handler to it and, for each frame,
// calls onCullChanged so that the layer updates itself for that view.
class Layer {
public:
    virtual ~Layer() = default;
    virtual void onCullChanged(const std::shared_ptr<CullState>& cullState) {}
    virtual bool isUpdateInProgress() const { return false; }
    // One map view's handler; an empty one detaches.
    void setRedrawRequestHandler(std::function<void()> handler) { _redrawRequestHandler = std::move(handler); }

protected:
    // Asks the map view to draw the layer again: a property or the layer's data changed.
    void redraw() const { if (_redrawRequestHandler) _redrawRequestHandler(); }

private:
    std::function<void()> _redrawRequestHandler;
};

} // namespace renvinor
