#pragma once
#include "layers/VectorLayer.h"
#include "ui/VectorEditEventListener.h"

namespace renvinor {

// A vector layer whose elements are edited by touch (actions as Android's MotionEvent: 0 down, 1 up, 2 move). Touching
// an element selects it when the listener allows, touching empty map deselects; a touch on the selected element starts
// a drag of its nearest vertex within reach, or else of the whole element, and the listener decides each step.
class EditableVectorLayer : public VectorLayer {
public:
    using VectorLayer::VectorLayer;

    const std::shared_ptr<VectorElement>& getSelectedVectorElement() const { return _selected; }
    void setSelectedVectorElement(const std::shared_ptr<VectorElement>& element);
    const std::shared_ptr<VectorEditEventListener>& getVectorEditEventListener() const { return _listener; }
    void setVectorEditEventListener(std::shared_ptr<VectorEditEventListener> listener) { _listener = std::move(listener); }
    // True where the touch selected or dragged an element.
    bool onTouchEvent(int action, const ScreenPos& screenPos, const ViewState& viewState);

private:
    VectorEditEventListener& listener() const;
    void onDragResult(VectorElementDragResult result, bool moved, const MapPos& mapPos);

    std::shared_ptr<VectorElement> _selected;
    std::shared_ptr<VectorEditEventListener> _listener;
    std::shared_ptr<PointStyle> _dragPointStyles[3]; // the selected element's vertex styles, by VectorElementDragPointStyle
    bool _dragging = false;
    VectorElementDragMode _dragMode = VECTOR_ELEMENT_DRAG_MODE_ELEMENT;
    int _dragVertex = -1;
    MapPos _dragStartPos;
    std::shared_ptr<Geometry> _dragStartGeometry;
};

} // namespace renvinor
