#include "layers/VectorLayer.h"
#include "utils/JNIUtils.h"

namespace renvinor {

VectorLayer::VectorLayer(std::shared_ptr<VectorDataSource> dataSource) : _dataSource(std::move(dataSource)) {
    _dataSource->registerOnChangeListener(this);
}

VectorLayer::~VectorLayer() { _dataSource->unregisterOnChangeListener(this); }

void VectorLayer::onCullChanged(const std::shared_ptr<CullState>& cullState) {
    const MapBounds& envelope = cullState->getEnvelope();
    if (!_changed && envelope.min == _envelope.min && envelope.max == _envelope.max) return;
    _changed = false;
    _envelope = envelope;
    _updating = true;
    _elements = _dataSource->loadElements(cullState);
    _updating = false;
}

} // namespace renvinor

using namespace renvinor;

RV_POLY(layers, VectorLayer)
