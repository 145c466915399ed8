#pragma once
#include "layers/VectorLayer.h"

namespace renvinor {

// An element under a click (see VectorLayer::hitTest), its place among the click's hits (0 the nearest) and its layer.
class VectorElementClickInfo {
public:
    VectorElementClickInfo(VectorElementHit hit, int order, std::shared_ptr<Layer> layer) : _hit(std::move(hit)), _order(order), _layer(std::move(layer)) {}
    const MapPos& getClickPos() const { return _hit.clickPos; }
    const MapPos& getElementClickPos() const { return _hit.elementClickPos; }
    double getDistance() const { return _hit.distance; }
    int getOrder() const { return _order; }
    const std::shared_ptr<VectorElement>& getVectorElement() const { return _hit.element; }
    const std::shared_ptr<Layer>& getLayer() const { return _layer; }

private:
    VectorElementHit _hit;
    int _order;
    std::shared_ptr<Layer> _layer;
};

} // namespace renvinor
