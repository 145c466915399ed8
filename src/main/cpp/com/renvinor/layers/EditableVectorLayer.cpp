#include "layers/EditableVectorLayer.h"
#include "geometry/MultiLineGeometry.h"
#include "geometry/MultiPointGeometry.h"
#include "geometry/MultiPolygonGeometry.h"
#include "utils/JNIUtils.h"

#include <algorithm>
#include <functional>

namespace renvinor {

namespace {
    const float VERTEX_RADIUS_DP = 16; // how near a touch must come to a vertex of the selected element to drag it
    enum { ACTION_DOWN, ACTION_UP, ACTION_MOVE };

    // A copy of a geometry with each vertex replaced by f(index, pos), vertices counted in order over rings and members.
    struct VertexMap {
        std::function<MapPos(int, const MapPos&)> f;
        int index = 0;

        MapPosVector poses(const MapPosVector& poses) {
            MapPosVector result;
            for (const MapPos& pos : poses) result.push_back(f(index++, pos));
            return result;
        }
        template<class M, class G> std::shared_ptr<Geometry> multi(const M& m) {
            std::vector<std::shared_ptr<G>> members;
            for (int i = 0; i < m.getGeometryCount(); i++) members.push_back(std::static_pointer_cast<G>(geometry(m.getGeometry(i))));
            return std::make_shared<M>(members);
        }
        std::shared_ptr<Geometry> geometry(const std::shared_ptr<Geometry>& g) {
            Geometry* p = g.get();
            if (auto point = dynamic_cast<PointGeometry*>(p)) return std::make_shared<PointGeometry>(f(index++, point->getPos()));
            if (auto line = dynamic_cast<LineGeometry*>(p)) return std::make_shared<LineGeometry>(poses(line->getPoses()));
            if (auto polygon = dynamic_cast<PolygonGeometry*>(p)) {
                MapPosVectorVector rings;
                for (const MapPosVector& ring : polygon->getRings()) rings.push_back(poses(ring));
                return std::make_shared<PolygonGeometry>(rings);
            }
            if (auto m = dynamic_cast<MultiPointGeometry*>(p)) return multi<MultiPointGeometry, PointGeometry>(*m);
            if (auto m = dynamic_cast<MultiLineGeometry*>(p)) return multi<MultiLineGeometry, LineGeometry>(*m);
            if (auto m = dynamic_cast<MultiPolygonGeometry*>(p)) return multi<MultiPolygonGeometry, PolygonGeometry>(*m);
            if (auto m = dynamic_cast<MultiGeometry*>(p)) return multi<MultiGeometry, Geometry>(*m);
            return g;
        }
    };
}

VectorEditEventListener& EditableVectorLayer::listener() const {
    static VectorEditEventListener defaults;
    return _listener ? *_listener : defaults;
}

void EditableVectorLayer::setSelectedVectorElement(const std::shared_ptr<VectorElement>& element) {
    if (element == _selected) return;
    std::shared_ptr<VectorElement> previous = _selected;
    _selected = element;
    _dragging = false;
    if (previous) listener().onElementDeselected(previous);
    for (int i = 0; i < 3; i++) _dragPointStyles[i] = element ? listener().getDragPointStyle(element, VectorElementDragPointStyle(i)) : nullptr;
    redraw();
}

bool EditableVectorLayer::onTouchEvent(int action, const ScreenPos& screenPos, const ViewState& viewState) {
    MapPos mapPos;
    if (!viewState.screenToMap(screenPos, mapPos)) return false;
    if (action == ACTION_DOWN) {
        _dragging = false;
        _dragVertex = -1;
        if (_selected) {
            float reach = VERTEX_RADIUS_DP * viewState.dpToPX;
            VertexMap{[&](int i, const MapPos& pos) {
                ScreenPos s = viewState.mapToScreen(pos);
                float distance = std::hypot(s.x - screenPos.x, s.y - screenPos.y);
                if (distance <= reach) {
                    reach = distance;
                    _dragVertex = i;
                }
                return pos;
            }}.geometry(_selected->getGeometry());
        }
        if (_dragVertex < 0) {
            std::vector<VectorElementHit> hits = hitTest(viewState, screenPos);
            if (!_selected || std::none_of(hits.begin(), hits.end(), [&](const VectorElementHit& hit) { return hit.element == _selected; })) {
                std::shared_ptr<VectorElement> touched = hits.empty() ? nullptr : hits.front().element;
                if (!touched || listener().onElementSelect(touched)) setSelectedVectorElement(touched);
                return touched != nullptr;
            }
        }
        _dragging = true;
        _dragMode = _dragVertex < 0 ? VECTOR_ELEMENT_DRAG_MODE_ELEMENT : VECTOR_ELEMENT_DRAG_MODE_VERTEX;
        _dragStartPos = mapPos;
        _dragStartGeometry = _selected->getGeometry();
    }
    if (!_dragging) return false;
    VectorElementDragInfo info{_dragMode, screenPos, mapPos, _selected};
    VectorEditEventListener& l = listener();
    onDragResult(action == ACTION_DOWN ? l.onDragStart(info) : action == ACTION_UP ? l.onDragEnd(info) : l.onDragMove(info), action != ACTION_DOWN, mapPos);
    if (action == ACTION_UP) _dragging = false;
    return true;
}

void EditableVectorLayer::onDragResult(VectorElementDragResult result, bool moved, const MapPos& mapPos) {
    std::shared_ptr<VectorElement> element = _selected;
    if (result == VECTOR_ELEMENT_DRAG_RESULT_STOP) {
        _dragging = false;
    } else if (result == VECTOR_ELEMENT_DRAG_RESULT_MODIFY && moved) {
        // The dragged vertex, or every vertex, moves as far as the touch has moved since the drag started.
        MapVec delta = mapPos - _dragStartPos;
        std::shared_ptr<Geometry> original = element->getGeometry();
        element->setGeometry(VertexMap{[&](int i, const MapPos& pos) { return _dragVertex < 0 || i == _dragVertex ? pos + delta : pos; }}.geometry(_dragStartGeometry));
        listener().onElementModify(element, original);
        redraw();
    } else if (result == VECTOR_ELEMENT_DRAG_RESULT_DELETE) {
        _dragging = false;
        _selected = nullptr;
        _elements.erase(std::remove(_elements.begin(), _elements.end(), element), _elements.end());
        _dataSource->remove(element);
        listener().onElementDelete(element);
        redraw();
    }
}

} // namespace renvinor

using namespace renvinor;

RV_DELETE(layers, EditableVectorLayer)
RV_UPCAST(layers, EditableVectorLayer, VectorLayer)
RV_FN(layers, EditableVectorLayer, jlong, new_1EditableVectorLayer)(JNIEnv*, jclass, jlong dataSource, jobject) {
    return newSp(std::make_shared<EditableVectorLayer>(sp<VectorDataSource>(dataSource)));
}
RV_GET(layers, EditableVectorLayer, jlong, getSelectedVectorElement, newSp(o->getSelectedVectorElement()))
RV_FN(layers, EditableVectorLayer, void, EditableVectorLayer_1setSelectedVectorElement)(JNIEnv*, jclass, jlong p, jobject, jlong element, jobject) {
    sp<EditableVectorLayer>(p)->setSelectedVectorElement(spOrNull<VectorElement>(element));
}
RV_FN(layers, EditableVectorLayer, jobject, EditableVectorLayer_1getVectorEditEventListener)(JNIEnv* e, jclass, jlong p, jobject) {
    auto director = dynamic_cast<Director*>(sp<EditableVectorLayer>(p)->getVectorEditEventListener().get());
    return director ? director->javaObject(e) : nullptr;
}
RV_FN(layers, EditableVectorLayer, void, EditableVectorLayer_1setVectorEditEventListener)(JNIEnv*, jclass, jlong p, jobject, jlong listener, jobject) {
    sp<EditableVectorLayer>(p)->setVectorEditEventListener(spOrNull<VectorEditEventListener>(listener));
}
