#pragma once
#include "geometry/Geometry.h"
#include "styles/Style.h"

#include <memory>

namespace renvinor {

// An element of a vector layer: its geometry and its style (may be null).
class VectorElement {
public:
    VectorElement(std::shared_ptr<Geometry> geometry, std::shared_ptr<Style> style) : _geometry(std::move(geometry)), _style(std::move(style)) {}
    virtual ~VectorElement() = default;
    const std::shared_ptr<Geometry>& getGeometry() const { return _geometry; }
    virtual void setGeometry(std::shared_ptr<Geometry> geometry) { _geometry = std::move(geometry); }
    const std::shared_ptr<Style>& getStyle() const { return _style; }
    void setStyle(std::shared_ptr<Style> style) { _style = std::move(style); }
    virtual MapBounds getBounds() const { return _geometry ? _geometry->getBounds() : MapBounds(); }

private:
    std::shared_ptr<Geometry> _geometry;
    std::shared_ptr<Style> _style;
};

} // namespace renvinor
