#pragma once
#include "datasources/CacheRasterTileDataSource.h"
#include "datasources/SQLiteTileCache.h"

namespace renvinor {

// Keeps the tiles of the source in front of it in a database file, 50 MB by default.
class PersistentCacheRasterTileDataSource : public CacheRasterTileDataSource<SQLiteTileCache> {
public:
    PersistentCacheRasterTileDataSource(std::shared_ptr<RasterTileDataSource> dataSource, const std::string& databasePath) :
        CacheRasterTileDataSource(std::move(dataSource), databasePath, 50 * 1024 * 1024) {}
};

} // namespace renvinor
