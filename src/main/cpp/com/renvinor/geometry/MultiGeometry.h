#pragma once
#include "geometry/Geometry.h"

namespace renvinor {

// A collection of geometries of any kind; its subclasses hold one kind each.
class MultiGeometry : public Geometry {
public:
    explicit MultiGeometry(const GeometryVector& geometries) : _geometries(geometries) {}
    int getGeometryCount() const { return static_cast<int>(_geometries.size()); }
    // Null when the index is out of range.
    std::shared_ptr<Geometry> getGeometry(int index) const {
        return index >= 0 && index < getGeometryCount() ? _geometries[index] : nullptr;
    }
    MapBounds getBounds() const override {
        MapBounds bounds;
        for (const auto& geometry : _geometries) {
            if (geometry) bounds.expandToContain(geometry->getBounds());
        }
        return bounds;
    }

private:
    GeometryVector _geometries;
};

// The members of a MultiGeometry subclass, all of type G.
template<class G> class MultiGeometryOf : public MultiGeometry {
public:
    explicit MultiGeometryOf(const std::vector<std::shared_ptr<G>>& geometries) : MultiGeometry(GeometryVector(geometries.begin(), geometries.end())) {}
    std::shared_ptr<G> getGeometry(int index) const { return std::static_pointer_cast<G>(MultiGeometry::getGeometry(index)); }
};

} // namespace renvinor
