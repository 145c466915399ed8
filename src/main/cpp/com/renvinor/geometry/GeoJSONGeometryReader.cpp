#include "geometry/GeoJSONGeometryReader.h"
#include "geometry/MultiLineGeometry.h"
#include "geometry/MultiPointGeometry.h"
#include "geometry/MultiPolygonGeometry.h"
#include "utils/JNIUtils.h"
#include "utils/Log.h"

#include <nlohmann/json.hpp>
#include <stdexcept>

namespace renvinor {

namespace {
    using nlohmann::json;

    // Throws (nlohmann's or std::runtime_error) where the JSON is no geometry.
    struct Parser {
        const Projection* projection;

        MapPos pos(const json& c) const {
            MapPos wgs84(c.at(0).get<double>(), c.at(1).get<double>(), c.size() > 2 ? c.at(2).get<double>() : 0.0);
            return projection ? projection->fromWgs84(wgs84) : wgs84;
        }
        MapPosVector poses(const json& c) const {
            MapPosVector result;
            for (const json& p : c.get<json::array_t>()) result.push_back(pos(p));
            return result;
        }
        MapPosVectorVector rings(const json& c) const {
            MapPosVectorVector result;
            for (const json& r : c.get<json::array_t>()) result.push_back(poses(r));
            return result;
        }
        template<class M, class G, class F> std::shared_ptr<Geometry> multi(const json& c, F member) const {
            std::vector<std::shared_ptr<G>> members;
            for (const json& m : c.get<json::array_t>()) members.push_back(std::make_shared<G>((this->*member)(m)));
            return std::make_shared<M>(members);
        }
        std::shared_ptr<Geometry> geometry(const json& j) const {
            const std::string type = j.at("type").get<std::string>();
            if (type == "GeometryCollection") {
                GeometryVector members;
                for (const json& m : j.at("geometries").get<json::array_t>()) members.push_back(geometry(m));
                return std::make_shared<MultiGeometry>(members);
            }
            const json& c = j.at("coordinates");
            if (type == "Point") return std::make_shared<PointGeometry>(pos(c));
            if (type == "LineString") return std::make_shared<LineGeometry>(poses(c));
            if (type == "Polygon") return std::make_shared<PolygonGeometry>(rings(c));
            if (type == "MultiPoint") return multi<MultiPointGeometry, PointGeometry>(c, &Parser::pos);
            if (type == "MultiLineString") return multi<MultiLineGeometry, LineGeometry>(c, &Parser::poses);
            if (type == "MultiPolygon") return multi<MultiPolygonGeometry, PolygonGeometry>(c, &Parser::rings);
            throw std::runtime_error("unknown geometry type: " + type);
        }
    };
}

std::shared_ptr<Geometry> GeoJSONGeometryReader::readGeometry(const std::string& geoJson) const {
    try {
        return Parser{_targetProjection.get()}.geometry(json::parse(geoJson));
    } catch (const std::exception& ex) {
        Log::Errorf("GeoJSONGeometryReader::readGeometry: %s", ex.what());
        return nullptr;
    }
}

} // namespace renvinor

using namespace renvinor;

RV_DELETE_VALUE(geometry, GeoJSONGeometryReader)
RV_FN(geometry, GeoJSONGeometryReader, jlong, new_1GeoJSONGeometryReader)(JNIEnv*, jclass) { return newVal(GeoJSONGeometryReader()); }
RV_FN(geometry, GeoJSONGeometryReader, jlong, GeoJSONGeometryReader_1getTargetProjection)(JNIEnv*, jclass, jlong p, jobject) {
    return newSp(val<GeoJSONGeometryReader>(p).getTargetProjection());
}
RV_FN(geometry, GeoJSONGeometryReader, void, GeoJSONGeometryReader_1setTargetProjection)(JNIEnv*, jclass, jlong p, jobject, jlong proj, jobject) {
    val<GeoJSONGeometryReader>(p).setTargetProjection(spOrNull<Projection>(proj));
}
RV_FN(geometry, GeoJSONGeometryReader, jlong, GeoJSONGeometryReader_1readGeometry)(JNIEnv* e, jclass, jlong p, jobject, jstring geoJson) {
    return newSp(val<GeoJSONGeometryReader>(p).readGeometry(str(e, geoJson)));
}
