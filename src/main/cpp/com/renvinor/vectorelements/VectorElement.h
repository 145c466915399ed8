#pragma once
#include "geometry/Geometry.h"
#include "styles/Style.h"

#include <functional>
#include <memory>

namespace renvinor {

// An element of a vector layer: its geometry and its style (may be null). The layer that shows it attaches a change
// handler, which its setters call.
class VectorElement {
public:
    VectorElement(std::shared_ptr<Geometry> geometry, std::shared_ptr<Style> style) : _geometry(std::move(geometry)), _style(std::move(style)) {}
    virtual ~VectorElement() = default;
    const std::shared_ptr<Geometry>& getGeometry() const { return _geometry; }
    virtual void setGeometry(std::shared_ptr<Geometry> geometry) { _geometry = std::move(geometry); notifyChanged(); }
    const std::shared_ptr<Style>& getStyle() const { return _style; }
    void setStyle(std::shared_ptr<Style> style) { _style = std::move(style); notifyChanged(); }
    virtual MapBounds getBounds() const { return _geometry ? _geometry->getBounds() : MapBounds(); }
    void setChangeHandler(std::function<void()> handler) { _changeHandler = std::move(handler); }

protected:
    void notifyChanged() const { if (_changeHandler) _changeHandler(); }

private:
    std::function<void()> _changeHandler;
    std::shared_ptr<Geometry> _geometry;
    std::shared_ptr<Style> _style;
};

} // namespace renvinor
