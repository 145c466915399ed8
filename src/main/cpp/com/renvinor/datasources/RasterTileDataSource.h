#pragma once
#include "datasources/TileDataSource.h"
#include "graphics/RasterTileBitmap.h"

namespace renvinor {

// A source of raster tiles: loadRasterTile gives a tile as a RasterTileBitmap (the base has none), loadTile
// gives it as TileData, its compressed image.
class RasterTileDataSource : public TileDataSource {
public:
    using TileDataSource::TileDataSource;
    virtual std::shared_ptr<RasterTileBitmap> loadRasterTile(const MapTile& tile) { return nullptr; }
    std::shared_ptr<TileData> loadTile(const MapTile& tile) override {
        auto bitmap = loadRasterTile(tile);
        return bitmap ? std::make_shared<TileData>(bitmap->getCompressed()) : nullptr;
    }
};

} // namespace renvinor
