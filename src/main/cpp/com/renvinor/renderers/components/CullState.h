#pragma once
#include "graphics/ViewState.h"

namespace renvinor {

// What a layer updates for: the view state and its envelope, the map bounds (z = 0) of the ground that the view
// sees up to its far plane.
class CullState {
public:
    explicit CullState(const ViewState& viewState);
    const ViewState& getViewState() const { return _viewState; }
    const MapBounds& getEnvelope() const { return _envelope; }

private:
    ViewState _viewState;
    MapBounds _envelope;
};

} // namespace renvinor
