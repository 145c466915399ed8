#pragma once
#include "datasources/CacheRasterTileDataSource.h"

#include <list>
#include <unordered_map>

namespace renvinor {

// Compressed tiles in memory, within a capacity in bytes; past it the least recently used go first.
class MemoryTileCache {
public:
    explicit MemoryTileCache(std::size_t capacity) : _capacity(capacity) {}

    std::size_t getCapacity() const { return _capacity; }
    void setCapacity(std::size_t capacity) { _capacity = capacity; trim(); }

    std::shared_ptr<std::vector<unsigned char>> get(const MapTile& tile) {
        auto it = _index.find(tile.getTileId());
        if (it == _index.end()) return nullptr;
        _tiles.splice(_tiles.begin(), _tiles, it->second);
        return std::make_shared<std::vector<unsigned char>>(it->second->second);
    }
    void put(const MapTile& tile, const std::vector<unsigned char>& data) {
        remove(tile.getTileId());
        _tiles.emplace_front(tile.getTileId(), data);
        _index[tile.getTileId()] = _tiles.begin();
        _size += data.size();
        trim();
    }
    void clear() { _tiles.clear(); _index.clear(); _size = 0; }

private:
    typedef std::list<std::pair<std::uint64_t, std::vector<unsigned char>>> Tiles;

    void remove(std::uint64_t id) {
        auto it = _index.find(id);
        if (it == _index.end()) return;
        _size -= it->second->second.size();
        _tiles.erase(it->second);
        _index.erase(it);
    }
    void trim() { while (_size > _capacity) remove(_tiles.back().first); }

    Tiles _tiles; // the most recently used first
    std::unordered_map<std::uint64_t, Tiles::iterator> _index;
    std::size_t _capacity, _size = 0;
};

// Keeps the tiles of the source in front of it in memory, compressed, 8 MB by default.
class CompressedCacheRasterTileDataSource : public CacheRasterTileDataSource<MemoryTileCache> {
public:
    explicit CompressedCacheRasterTileDataSource(std::shared_ptr<RasterTileDataSource> dataSource) :
        CacheRasterTileDataSource(std::move(dataSource), 8 * 1024 * 1024) {}
};

} // namespace renvinor
