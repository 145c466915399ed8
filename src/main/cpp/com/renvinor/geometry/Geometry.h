#pragma once
#include "core/MapBounds.h"
#include "wrappedcommons/Vectors.h"

namespace renvinor {

// The base of every geometry: its bounds, and its centre, the centre of the bounds unless a subclass says otherwise.
class Geometry {
public:
    virtual ~Geometry() = default;
    virtual MapBounds getBounds() const = 0;
    virtual MapPos getCenterPos() const { return getBounds().getCenter(); }

protected:
    static MapBounds BoundsOf(const MapPosVector& poses) {
        MapBounds bounds;
        for (const MapPos& pos : poses) bounds.expandToContain(pos);
        return bounds;
    }
};

} // namespace renvinor
