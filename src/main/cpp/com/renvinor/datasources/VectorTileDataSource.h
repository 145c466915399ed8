#pragma once
#include "datasources/TileDataSource.h"
#include "vectortiles/VectorTileData.h"

namespace renvinor {

// A source of vector tiles: loadVectorTile gives a tile as VectorTileData (the base has none), which is
// also what loadTile gives.
class VectorTileDataSource : public TileDataSource {
public:
    using TileDataSource::TileDataSource;
    virtual std::shared_ptr<VectorTileData> loadVectorTile(const MapTile& tile) { return nullptr; }
    std::shared_ptr<TileData> loadTile(const MapTile& tile) override { return loadVectorTile(tile); }
};

} // namespace renvinor
