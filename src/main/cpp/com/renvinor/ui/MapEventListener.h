#pragma once
#include "ui/MapClickInfo.h"
#include "ui/VectorElementsClickInfo.h"

namespace renvinor {

// Hears a map view's events: each does nothing until a (Java) subclass says otherwise.
class MapEventListener {
public:
    virtual ~MapEventListener() = default;
    virtual void onMapIdle() {}
    virtual void onMapMoved() {}
    virtual void onMapStable() {}
    virtual void onMapClicked(const MapClickInfo& mapClickInfo) {}
    virtual void onVectorElementClicked(const VectorElementsClickInfo& vectorElementsClickInfo) {}
    virtual void onBeforeDrawFrame() {}
    virtual void onAfterDrawFrame() {}
};

} // namespace renvinor
