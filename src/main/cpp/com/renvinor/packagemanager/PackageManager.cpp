#include "packagemanager/PackageManager.h"
#include "utils/JNIUtils.h"
#include "utils/Log.h"

#include <filesystem>
#include <set>

namespace renvinor {

PackageManager::PackageManager(const std::string& dataFolder) {
    std::error_code error;
    std::set<std::string> paths;
    for (std::filesystem::directory_iterator it(dataFolder, error), end; !error && it != end; it.increment(error)) {
        if (it->path().extension() == ".mbtiles") paths.insert(it->path().string());
    }
    if (error) Log::Errorf("PackageManager: can't read %s: %s", dataFolder.c_str(), error.message().c_str());
    for (const std::string& path : paths) _packages.emplace_back(path);
}

TileBytes PackageManager::loadTile(const MapTile& tile) const {
    for (const MBTilesDatabase& package : _packages) {
        if (TileBytes bytes = package.load(tile)) return bytes;
    }
    return nullptr;
}

} // namespace renvinor

using namespace renvinor;

RV_POLY(packagemanager, PackageManager)
RV_FN(packagemanager, PackageManager, jlong, new_1PackageManager)(JNIEnv* e, jclass, jstring folder) { return newSp(std::make_shared<PackageManager>(str(e, folder))); }
