#pragma once
#include "datasources/VectorTileDataSource.h"
#include "datasources/TileSourceUtils.h"

namespace renvinor {

// Vector tiles from an MBTiles file.
class MBTilesVectorTileDataSource : public VectorTileDataSource {
public:
    MBTilesVectorTileDataSource(int minZoom, int maxZoom, const std::string& path) : VectorTileDataSource(minZoom, maxZoom), _database(path) {}
    std::shared_ptr<VectorTileData> loadVectorTile(const MapTile& tile) override {
        TileBytes bytes = inZoomRange(tile) ? _database.load(tile) : nullptr;
        return bytes ? std::make_shared<VectorTileData>(std::move(*bytes)) : nullptr;
    }

private:
    MBTilesDatabase _database;
};

} // namespace renvinor
