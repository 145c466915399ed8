#pragma once
#include "styles/PointStyle.h"
#include "ui/VectorElementDragInfo.h"

namespace renvinor {

// Hears the edits of an EditableVectorLayer and decides them. By default every selection is allowed and every drag
// step modifies; there are no drag point styles.
class VectorEditEventListener {
public:
    virtual ~VectorEditEventListener() = default;
    virtual bool onElementSelect(const std::shared_ptr<VectorElement>& element) { return true; }
    virtual void onElementDeselected(const std::shared_ptr<VectorElement>& element) {}
    virtual void onElementModify(const std::shared_ptr<VectorElement>& element, const std::shared_ptr<Geometry>& originalGeometry) {}
    virtual void onElementDelete(const std::shared_ptr<VectorElement>& element) {}
    virtual VectorElementDragResult onDragStart(const VectorElementDragInfo& dragInfo) { return VECTOR_ELEMENT_DRAG_RESULT_MODIFY; }
    virtual VectorElementDragResult onDragMove(const VectorElementDragInfo& dragInfo) { return VECTOR_ELEMENT_DRAG_RESULT_MODIFY; }
    virtual VectorElementDragResult onDragEnd(const VectorElementDragInfo& dragInfo) { return VECTOR_ELEMENT_DRAG_RESULT_MODIFY; }
    virtual std::shared_ptr<PointStyle> getDragPointStyle(const std::shared_ptr<VectorElement>& element, VectorElementDragPointStyle style) { return nullptr; }
};

} // namespace renvinor
