#pragma once
#include "geometry/PointGeometry.h"
#include "vectorelements/VectorElement.h"

namespace renvinor {

// An element that stands either on a geometry or on a base billboard (setting one drops the other), turned by a rotation in degrees.
class Billboard : public VectorElement {
public:
    Billboard(std::shared_ptr<Billboard> baseBillboard, std::shared_ptr<Style> style) : VectorElement(nullptr, std::move(style)), _baseBillboard(std::move(baseBillboard)) {}
    Billboard(std::shared_ptr<Geometry> geometry, std::shared_ptr<Style> style) : VectorElement(std::move(geometry), std::move(style)) {}
    Billboard(const MapPos& pos, std::shared_ptr<Style> style) : VectorElement(std::make_shared<PointGeometry>(pos), std::move(style)) {}

    const std::shared_ptr<Billboard>& getBaseBillboard() const { return _baseBillboard; }
    void setBaseBillboard(std::shared_ptr<Billboard> baseBillboard) {
        VectorElement::setGeometry(nullptr);
        _baseBillboard = std::move(baseBillboard);
    }
    void setGeometry(std::shared_ptr<Geometry> geometry) override {
        _baseBillboard.reset();
        VectorElement::setGeometry(std::move(geometry));
    }
    void setPos(const MapPos& pos) { setGeometry(std::make_shared<PointGeometry>(pos)); }
    // The geometry at the root of the chain of base billboards.
    std::shared_ptr<Geometry> getRootGeometry() const { return _baseBillboard ? _baseBillboard->getRootGeometry() : getGeometry(); }
    MapBounds getBounds() const override {
        std::shared_ptr<Geometry> root = getRootGeometry();
        return root ? root->getBounds() : MapBounds();
    }
    float getRotation() const { return _rotation; }
    void setRotation(float rotation) { _rotation = rotation; notifyChanged(); }

private:
    std::shared_ptr<Billboard> _baseBillboard;
    float _rotation = 0;
};

} // namespace renvinor
