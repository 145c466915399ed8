#include "layers/VectorLayer.h"
#include "geometry/LineGeometry.h"
#include "geometry/MultiGeometry.h"
#include "geometry/PolygonGeometry.h"
#include "utils/JNIUtils.h"
#include "vectorelements/Billboard.h"

#include <algorithm>
#include <limits>

namespace renvinor {

namespace {
    const float HIT_RADIUS_DP = 8; // how near a click must come to a point or a line

    void closer(const MapPos& pos, VectorElementHit& hit) {
        double distance = std::hypot(pos.x - hit.clickPos.x, pos.y - hit.clickPos.y);
        if (distance < hit.distance) {
            hit.distance = distance;
            hit.elementClickPos = pos;
        }
    }

    void closerOnLine(const MapPosVector& poses, bool ring, VectorElementHit& hit) {
        for (std::size_t i = 0; i < poses.size(); i++) {
            const MapPos& a = poses[i];
            const MapPos& b = i + 1 < poses.size() ? poses[i + 1] : ring ? poses[0] : a;
            MapVec ab(b.x - a.x, b.y - a.y), ac(hit.clickPos.x - a.x, hit.clickPos.y - a.y);
            double length2 = ab.dotProduct(ab);
            closer(a + ab * (length2 > 0 ? std::clamp(ac.dotProduct(ab) / length2, 0.0, 1.0) : 0), hit);
        }
    }

    void closerOn(const Geometry* geometry, VectorElementHit& hit) {
        const MapPos& c = hit.clickPos;
        if (auto point = dynamic_cast<const PointGeometry*>(geometry)) {
            closer(point->getPos(), hit);
        } else if (auto line = dynamic_cast<const LineGeometry*>(geometry)) {
            closerOnLine(line->getPoses(), false, hit);
        } else if (auto polygon = dynamic_cast<const PolygonGeometry*>(geometry)) {
            bool inside = false; // even-odd over all rings: inside the outer ring and outside the holes
            for (const MapPosVector& ring : polygon->getRings()) {
                for (std::size_t i = 0, j = ring.size() - 1; i < ring.size(); j = i++) {
                    const MapPos &a = ring[i], &b = ring[j];
                    if ((a.y > c.y) != (b.y > c.y) && c.x < a.x + (b.x - a.x) * (c.y - a.y) / (b.y - a.y)) inside = !inside;
                }
                closerOnLine(ring, true, hit);
            }
            if (inside) closer(c, hit);
        } else if (auto multi = dynamic_cast<const MultiGeometry*>(geometry)) {
            for (int i = 0; i < multi->getGeometryCount(); i++) closerOn(multi->getGeometry(i).get(), hit);
        }
    }
}

VectorLayer::VectorLayer(std::shared_ptr<VectorDataSource> dataSource) : _dataSource(std::move(dataSource)) {
    _dataSource->registerOnChangeListener(this);
}

VectorLayer::~VectorLayer() {
    _dataSource->unregisterOnChangeListener(this);
    for (auto& element : _elements) if (element) element->setChangeHandler(nullptr);
}

void VectorLayer::onCullChanged(const std::shared_ptr<CullState>& cullState) {
    const MapBounds& envelope = cullState->getEnvelope();
    if (!_changed && envelope.min == _envelope.min && envelope.max == _envelope.max) return;
    _changed = false;
    _envelope = envelope;
    _updating = true;
    _elements = _dataSource->loadElements(cullState);
    for (auto& element : _elements) if (element) element->setChangeHandler([this] { redraw(); });
    _updating = false;
}

std::vector<VectorElementHit> VectorLayer::hitTest(const ViewState& viewState, const ScreenPos& screenPos) const {
    MapPos clickPos, edge;
    if (!viewState.screenToMap(screenPos, clickPos) || !viewState.screenToMap(ScreenPos(screenPos.x + HIT_RADIUS_DP * viewState.dpToPX, screenPos.y), edge)) return {};
    double tolerance = std::hypot(edge.x - clickPos.x, edge.y - clickPos.y);
    std::vector<VectorElementHit> hits;
    for (auto it = _elements.rbegin(); it != _elements.rend(); ++it) {
        if (!*it) continue;
        VectorElementHit hit{*it, clickPos, clickPos, std::numeric_limits<double>::infinity()};
        if (auto billboard = dynamic_cast<const Billboard*>(it->get())) {
            MapBounds bounds = billboard->getBounds();
            if (!bounds.isEmpty()) closer(MapPos(std::clamp(clickPos.x, bounds.min.x, bounds.max.x), std::clamp(clickPos.y, bounds.min.y, bounds.max.y)), hit);
        } else {
            closerOn((*it)->getGeometry().get(), hit);
        }
        if (hit.distance <= tolerance) hits.push_back(hit);
    }
    std::stable_sort(hits.begin(), hits.end(), [](const VectorElementHit& a, const VectorElementHit& b) { return a.distance < b.distance; });
    return hits;
}

} // namespace renvinor

using namespace renvinor;

RV_POLY(layers, VectorLayer)
