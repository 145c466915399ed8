#pragma once
#include "datasources/CacheTileDataSource.h"
#include "datasources/SQLiteTileCache.h"

namespace renvinor {

// Keeps the tiles of the source in front of it in a database file, 50 MB by default. In cache-only mode
// the source is not asked; after close the file is no longer read or written.
class PersistentCacheTileDataSource : public CacheTileDataSource {
public:
    PersistentCacheTileDataSource(std::shared_ptr<TileDataSource> dataSource, const std::string& databasePath) :
        CacheTileDataSource(std::move(dataSource)), _cache(databasePath, 50 * 1024 * 1024) {}

    bool isCacheOnlyMode() const { return _cacheOnlyMode; }
    void setCacheOnlyMode(bool enabled) { _cacheOnlyMode = enabled; }

    std::shared_ptr<TileData> loadTile(const MapTile& tile) override {
        if (!inZoomRange(tile)) return nullptr;
        if (auto bytes = _cache.get(tile)) return std::make_shared<TileData>(std::move(*bytes));
        auto data = _cacheOnlyMode ? nullptr : _dataSource->loadTile(tile);
        if (data) _cache.put(tile, data->getData());
        return data;
    }
    void clear() override { _cache.clear(); }
    std::size_t getCapacity() const override { return _cache.getCapacity(); }
    void setCapacity(std::size_t capacity) override { _cache.setCapacity(capacity); }
    virtual void close() { _cache.close(); }

private:
    SQLiteTileCache _cache;
    bool _cacheOnlyMode = false;
};

} // namespace renvinor
