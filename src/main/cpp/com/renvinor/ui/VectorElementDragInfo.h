#pragma once
#include "core/ScreenPos.h"
#include "vectorelements/VectorElement.h"

namespace renvinor {

enum VectorElementDragMode { VECTOR_ELEMENT_DRAG_MODE_VERTEX, VECTOR_ELEMENT_DRAG_MODE_ELEMENT };
// What an editor does with a drag step: IGNORE leaves the element, STOP ends the drag, MODIFY moves the vertex or the
// element to the drag position, DELETE removes the element.
enum VectorElementDragResult { VECTOR_ELEMENT_DRAG_RESULT_IGNORE, VECTOR_ELEMENT_DRAG_RESULT_STOP, VECTOR_ELEMENT_DRAG_RESULT_MODIFY, VECTOR_ELEMENT_DRAG_RESULT_DELETE };
enum VectorElementDragPointStyle { VECTOR_ELEMENT_DRAG_POINT_STYLE_NORMAL, VECTOR_ELEMENT_DRAG_POINT_STYLE_VIRTUAL, VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED };

// A step of a drag: what is dragged, where the touch is on the screen and on the map, and the element.
struct VectorElementDragInfo {
    VectorElementDragMode dragMode;
    ScreenPos screenPos;
    MapPos mapPos;
    std::shared_ptr<VectorElement> vectorElement;
};

} // namespace renvinor
