#pragma once
// What the older raster and vector tile sources share: path templates, HTTP requests and MBTiles files.
#include "core/MapTile.h"

#include <memory>
#include <string>
#include <vector>

struct sqlite3;

namespace renvinor {

typedef std::shared_ptr<std::vector<unsigned char>> TileBytes;

// The template with {zoom}, {x} and {y} replaced by the tile's.
std::string BuildTilePath(std::string pattern, const MapTile& tile);

// The body of an HTTP GET; null, with a logged error, when the request fails.
TileBytes HTTPGet(const std::string& url);

// A read-only MBTiles file: tiles by zoom_level, tile_column and tile_row (TMS, y up).
class MBTilesDatabase {
public:
    explicit MBTilesDatabase(const std::string& path); // logs an error if it can't open
    ~MBTilesDatabase();
    TileBytes load(const MapTile& tile) const; // null if missing

private:
    sqlite3* _db = nullptr;
};

} // namespace renvinor
