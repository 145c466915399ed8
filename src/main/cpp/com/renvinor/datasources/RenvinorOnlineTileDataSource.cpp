#include "datasources/RenvinorOnlineTileDataSource.h"
#include "datasources/TileSourceDirector.h"
#include "datasources/TileSourceUtils.h"
#include "utils/Log.h"

namespace renvinor {

static std::string serviceURL() {
    JNIEnv* e = jniEnv();
    if (!e) return std::string();
    jclass system = e->FindClass("java/lang/System");
    jstring name = jstr(e, "renvinor.tileServiceURL");
    auto url = static_cast<jstring>(e->CallStaticObjectMethod(system, e->GetStaticMethodID(system, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;"), name));
    std::string result = str(e, url);
    e->DeleteLocalRef(url);
    e->DeleteLocalRef(name);
    e->DeleteLocalRef(system);
    return result;
}

RenvinorOnlineTileDataSource::RenvinorOnlineTileDataSource(const std::string& source) : TileDataSource(0, 24) {
    std::string url = serviceURL();
    if (url.empty()) Log::Error("RenvinorOnlineTileDataSource: the system property renvinor.tileServiceURL is not set");
    _urlTemplate = url + "/" + source + "/{zoom}/{x}/{y}";
}

std::shared_ptr<TileData> RenvinorOnlineTileDataSource::loadTile(const MapTile& tile) {
    TileBytes bytes = inZoomRange(tile) ? HTTPGet(BuildTilePath(_urlTemplate, tile)) : nullptr;
    return bytes ? std::make_shared<TileData>(std::move(*bytes)) : nullptr;
}

} // namespace renvinor

RV_TILE_DATA_DIRECTOR(RenvinorOnlineTileDataSource)

using namespace renvinor;

RV_TILE_DATA_SOURCE(RenvinorOnlineTileDataSource)
RV_FN(datasources, RenvinorOnlineTileDataSource, jlong, new_1RenvinorOnlineTileDataSource)(JNIEnv* e, jclass, jstring source) {
    return newSp<RenvinorOnlineTileDataSource>(std::make_shared<SwigDirector_RenvinorOnlineTileDataSource>(str(e, source)));
}
