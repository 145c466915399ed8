#include "projections/EPSG3857.h"
#include "utils/JNIUtils.h"

namespace renvinor {

namespace {
    const double EARTH_RADIUS = 6378137.0;
    const double PI = 3.14159265358979323846;
}

MapBounds EPSG3857::getBounds() const {
    double half = EARTH_RADIUS * PI;
    return MapBounds(MapPos(-half, -half), MapPos(half, half));
}

MapPos EPSG3857::fromWgs84(const MapPos& wgs84) const {
    return MapPos(wgs84.x * PI / 180 * EARTH_RADIUS, EARTH_RADIUS * std::log(std::tan(PI / 4 + wgs84.y * PI / 360)), wgs84.z);
}

MapPos EPSG3857::toWgs84(const MapPos& mapPos) const {
    return MapPos(mapPos.x / EARTH_RADIUS * 180 / PI, (2 * std::atan(std::exp(mapPos.y / EARTH_RADIUS)) - PI / 2) * 180 / PI, mapPos.z);
}

} // namespace renvinor

using namespace renvinor;

RV_POLY(projections, EPSG3857)
RV_FN(projections, EPSG3857, jlong, new_1EPSG3857)(JNIEnv*, jclass) { return newSp(std::make_shared<EPSG3857>()); }
