#pragma once
#include "datasources/RasterTileDataSource.h"
#include "datasources/TileSourceUtils.h"

namespace renvinor {

// Raster tiles from an MBTiles file.
class MBTilesRasterTileDataSource : public RasterTileDataSource {
public:
    MBTilesRasterTileDataSource(int minZoom, int maxZoom, const std::string& path) : RasterTileDataSource(minZoom, maxZoom), _database(path) {}
    std::shared_ptr<RasterTileBitmap> loadRasterTile(const MapTile& tile) override {
        TileBytes bytes = inZoomRange(tile) ? _database.load(tile) : nullptr;
        return bytes ? std::make_shared<RasterTileBitmap>(std::move(*bytes)) : nullptr;
    }

private:
    MBTilesDatabase _database;
};

} // namespace renvinor
