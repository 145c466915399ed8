#include "geometry/GeoJSONGeometryWriter.h"
#include "geometry/LineGeometry.h"
#include "geometry/MultiLineGeometry.h"
#include "geometry/MultiPointGeometry.h"
#include "geometry/MultiPolygonGeometry.h"
#include "utils/JNIUtils.h"

#include <nlohmann/json.hpp>

namespace renvinor {

namespace {
    using nlohmann::json;

    struct Writer {
        const Projection* projection;
        bool z;

        json pos(const MapPos& mapPos) const {
            MapPos wgs84 = projection ? projection->toWgs84(mapPos) : mapPos;
            json c = {wgs84.x, wgs84.y};
            if (z) c.push_back(wgs84.z);
            return c;
        }
        json poses(const MapPosVector& poses, bool ring = false) const {
            json c = json::array();
            for (const MapPos& p : poses) c.push_back(pos(p));
            if (ring && !poses.empty() && poses.front() != poses.back()) c.push_back(pos(poses.front())); // GeoJSON rings are closed
            return c;
        }
        json rings(const MapPosVectorVector& rings) const {
            json c = json::array();
            for (const MapPosVector& r : rings) c.push_back(poses(r, true));
            return c;
        }
        // A plain MultiGeometry is a GeometryCollection; null gives JSON null.
        json geometry(const Geometry* g) const {
            if (auto point = dynamic_cast<const PointGeometry*>(g)) return {{"type", "Point"}, {"coordinates", pos(point->getPos())}};
            if (auto line = dynamic_cast<const LineGeometry*>(g)) return {{"type", "LineString"}, {"coordinates", poses(line->getPoses())}};
            if (auto polygon = dynamic_cast<const PolygonGeometry*>(g)) return {{"type", "Polygon"}, {"coordinates", rings(polygon->getRings())}};
            auto multi = dynamic_cast<const MultiGeometry*>(g);
            if (!multi) return nullptr;
            json members = json::array();
            for (int i = 0; i < multi->getGeometryCount(); i++) members.push_back(geometry(multi->getGeometry(i).get()));
            const char* type = dynamic_cast<const MultiPointGeometry*>(g) ? "MultiPoint"
                : dynamic_cast<const MultiLineGeometry*>(g) ? "MultiLineString"
                : dynamic_cast<const MultiPolygonGeometry*>(g) ? "MultiPolygon" : nullptr;
            if (!type) return {{"type", "GeometryCollection"}, {"geometries", members}};
            json c = json::array();
            for (const json& member : members) c.push_back(member.at("coordinates"));
            return {{"type", type}, {"coordinates", c}};
        }
    };
}

std::string GeoJSONGeometryWriter::writeGeometry(const std::shared_ptr<Geometry>& geometry) const {
    return Writer{_sourceProjection.get(), _z}.geometry(geometry.get()).dump();
}

} // namespace renvinor

using namespace renvinor;

RV_DELETE_VALUE(geometry, GeoJSONGeometryWriter)
RV_FN(geometry, GeoJSONGeometryWriter, jlong, new_1GeoJSONGeometryWriter)(JNIEnv*, jclass) { return newVal(GeoJSONGeometryWriter()); }
RV_FN(geometry, GeoJSONGeometryWriter, jlong, GeoJSONGeometryWriter_1getSourceProjection)(JNIEnv*, jclass, jlong p, jobject) {
    return newSp(val<GeoJSONGeometryWriter>(p).getSourceProjection());
}
RV_FN(geometry, GeoJSONGeometryWriter, void, GeoJSONGeometryWriter_1setSourceProjection)(JNIEnv*, jclass, jlong p, jobject, jlong proj, jobject) {
    val<GeoJSONGeometryWriter>(p).setSourceProjection(spOrNull<Projection>(proj));
}
RV_FN(geometry, GeoJSONGeometryWriter, jboolean, GeoJSONGeometryWriter_1getZ)(JNIEnv*, jclass, jlong p, jobject) { return val<GeoJSONGeometryWriter>(p).getZ(); }
RV_FN(geometry, GeoJSONGeometryWriter, void, GeoJSONGeometryWriter_1setZ)(JNIEnv*, jclass, jlong p, jobject, jboolean z) { val<GeoJSONGeometryWriter>(p).setZ(z); }
RV_FN(geometry, GeoJSONGeometryWriter, jstring, GeoJSONGeometryWriter_1writeGeometry)(JNIEnv* e, jclass, jlong p, jobject, jlong g, jobject) {
    return jstr(e, val<GeoJSONGeometryWriter>(p).writeGeometry(spOrNull<Geometry>(g)));
}
