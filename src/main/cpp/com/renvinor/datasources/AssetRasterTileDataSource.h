#pragma once
#include "datasources/RasterTileDataSource.h"
#include "datasources/TileSourceUtils.h"
#include "utils/AssetUtils.h"

namespace renvinor {

// Raster tiles from the app's assets: the path from buildAssetPath, by default the base path with {zoom},
// {x} and {y} replaced.
class AssetRasterTileDataSource : public RasterTileDataSource {
public:
    AssetRasterTileDataSource(int minZoom, int maxZoom, const std::string& basePath) : RasterTileDataSource(minZoom, maxZoom), _basePath(basePath) {}
    virtual std::string buildAssetPath(const MapTile& tile) const { return BuildTilePath(_basePath, tile); }
    std::shared_ptr<RasterTileBitmap> loadRasterTile(const MapTile& tile) override {
        TileBytes bytes = inZoomRange(tile) ? AssetUtils::LoadBytes(buildAssetPath(tile)) : nullptr;
        return bytes ? std::make_shared<RasterTileBitmap>(std::move(*bytes)) : nullptr;
    }

private:
    std::string _basePath;
};

} // namespace renvinor
