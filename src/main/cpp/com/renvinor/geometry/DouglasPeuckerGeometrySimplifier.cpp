#include "geometry/DouglasPeuckerGeometrySimplifier.h"
#include "geometry/MultiLineGeometry.h"
#include "geometry/MultiPointGeometry.h"
#include "geometry/MultiPolygonGeometry.h"
#include "utils/JNIUtils.h"

#include <algorithm>

namespace renvinor {

namespace {
    double segmentDistance(const MapPos& p, const MapPos& a, const MapPos& b) {
        double dx = b.x - a.x, dy = b.y - a.y, length2 = dx * dx + dy * dy;
        double t = length2 > 0 ? std::clamp(((p.x - a.x) * dx + (p.y - a.y) * dy) / length2, 0.0, 1.0) : 0.0;
        return std::hypot(p.x - a.x - t * dx, p.y - a.y - t * dy);
    }

    void markKept(const MapPosVector& poses, std::size_t first, std::size_t last, double threshold, std::vector<bool>& keep) {
        double maxDistance = 0;
        std::size_t farthest = first;
        for (std::size_t i = first + 1; i < last; i++) {
            double distance = segmentDistance(poses[i], poses[first], poses[last]);
            if (distance > maxDistance) {
                maxDistance = distance;
                farthest = i;
            }
        }
        if (maxDistance > threshold) {
            keep[farthest] = true;
            markKept(poses, first, farthest, threshold, keep);
            markKept(poses, farthest, last, threshold, keep);
        }
    }

    MapPosVector simplifyPoses(const MapPosVector& poses, double threshold) {
        if (poses.size() < 3) return poses;
        std::vector<bool> keep(poses.size(), false);
        keep.front() = keep.back() = true;
        markKept(poses, 0, poses.size() - 1, threshold, keep);
        MapPosVector result;
        for (std::size_t i = 0; i < poses.size(); i++) {
            if (keep[i]) result.push_back(poses[i]);
        }
        return result;
    }

    template<class M, class G> std::shared_ptr<M> multiOf(const GeometryVector& members) {
        std::vector<std::shared_ptr<G>> typed;
        for (const auto& member : members) typed.push_back(std::static_pointer_cast<G>(member));
        return std::make_shared<M>(typed);
    }
}

std::shared_ptr<Geometry> DouglasPeuckerGeometrySimplifier::simplify(const std::shared_ptr<Geometry>& geometry, float mapTileSize) const {
    double threshold = _tolerance * static_cast<double>(mapTileSize) / 256;
    if (auto line = std::dynamic_pointer_cast<LineGeometry>(geometry)) {
        return std::make_shared<LineGeometry>(simplifyPoses(line->getPoses(), threshold));
    }
    if (auto polygon = std::dynamic_pointer_cast<PolygonGeometry>(geometry)) {
        MapPosVectorVector rings;
        for (const MapPosVector& ring : polygon->getRings()) rings.push_back(simplifyPoses(ring, threshold));
        return std::make_shared<PolygonGeometry>(rings);
    }
    auto multi = std::dynamic_pointer_cast<MultiGeometry>(geometry);
    if (!multi || std::dynamic_pointer_cast<MultiPointGeometry>(multi)) return geometry; // points stay
    GeometryVector members;
    for (int i = 0; i < multi->getGeometryCount(); i++) members.push_back(simplify(multi->getGeometry(i), mapTileSize));
    if (std::dynamic_pointer_cast<MultiLineGeometry>(multi)) return multiOf<MultiLineGeometry, LineGeometry>(members);
    if (std::dynamic_pointer_cast<MultiPolygonGeometry>(multi)) return multiOf<MultiPolygonGeometry, PolygonGeometry>(members);
    return std::make_shared<MultiGeometry>(members);
}

} // namespace renvinor

using namespace renvinor;

RV_POLY(geometry, DouglasPeuckerGeometrySimplifier)
RV_FN(geometry, DouglasPeuckerGeometrySimplifier, jlong, new_1DouglasPeuckerGeometrySimplifier)(JNIEnv*, jclass, jfloat tolerance) {
    return newSp(std::make_shared<DouglasPeuckerGeometrySimplifier>(tolerance));
}
RV_FN(geometry, DouglasPeuckerGeometrySimplifier, jlong, DouglasPeuckerGeometrySimplifier_1simplify)(JNIEnv*, jclass, jlong p, jobject, jlong g, jobject, jfloat mapTileSize) {
    return newSp(sp<DouglasPeuckerGeometrySimplifier>(p)->simplify(spOrNull<Geometry>(g), mapTileSize));
}
