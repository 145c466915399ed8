#pragma once
#include "core/MapTile.h"

#include <cstddef>
#include <memory>
#include <string>
#include <vector>

struct sqlite3;

namespace renvinor {

// The tile cache in a database file that the persistent cache sources share
// (PersistentCacheRasterTileDataSource, PersistentCacheTileDataSource): the bytes of each tile by
// its id, within a capacity in bytes; past it the least recently used tiles go first.
class SQLiteTileCache {
public:
    SQLiteTileCache(const std::string& path, std::size_t capacity); // logs an error if it can't open
    ~SQLiteTileCache() { close(); }

    std::size_t getCapacity() const { return _capacity; }
    void setCapacity(std::size_t capacity);

    // The tile's bytes (now the most recently used), or null.
    std::shared_ptr<std::vector<unsigned char>> get(const MapTile& tile);
    void put(const MapTile& tile, const std::vector<unsigned char>& data);
    void clear();
    void close();

private:
    void trim();

    sqlite3* _db = nullptr;
    std::size_t _capacity;
    long long _time = 0; // the last use's number
};

} // namespace renvinor
