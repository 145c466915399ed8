#pragma once
#include "datasources/TileDataSource.h"
#include "packagemanager/PackageManager.h"

namespace renvinor {

// Tiles from the packages that a PackageManager has installed.
class PackageManagerTileDataSource : public TileDataSource {
public:
    explicit PackageManagerTileDataSource(std::shared_ptr<PackageManager> packageManager) :
        TileDataSource(0, 24), _packageManager(std::move(packageManager)) {}

    const std::shared_ptr<PackageManager>& getPackageManager() const { return _packageManager; }
    std::shared_ptr<TileData> loadTile(const MapTile& tile) override {
        TileBytes bytes = inZoomRange(tile) ? _packageManager->loadTile(tile) : nullptr;
        return bytes ? std::make_shared<TileData>(std::move(*bytes)) : nullptr;
    }

private:
    std::shared_ptr<PackageManager> _packageManager;
};

} // namespace renvinor
