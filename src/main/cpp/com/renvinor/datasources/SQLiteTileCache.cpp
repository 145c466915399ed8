#include "datasources/SQLiteTileCache.h"
#include "utils/Log.h"

#include <sqlite3.h>

namespace renvinor {

namespace {
struct Statement {
    sqlite3_stmt* s = nullptr;
    Statement(sqlite3* db, const char* sql) { if (db) sqlite3_prepare_v2(db, sql, -1, &s, nullptr); }
    ~Statement() { sqlite3_finalize(s); }
    Statement& bind(int i, sqlite3_int64 v) { sqlite3_bind_int64(s, i, v); return *this; }
    bool step() { return sqlite3_step(s) == SQLITE_ROW; }
    sqlite3_int64 column(int i) { return sqlite3_column_int64(s, i); }
};
}

SQLiteTileCache::SQLiteTileCache(const std::string& path, std::size_t capacity) : _capacity(capacity) {
    if (sqlite3_open(path.c_str(), &_db) != SQLITE_OK ||
        sqlite3_exec(_db, "CREATE TABLE IF NOT EXISTS tile_cache (tile_id INTEGER PRIMARY KEY, data BLOB, time INTEGER)",
                     nullptr, nullptr, nullptr) != SQLITE_OK) {
        Log::Errorf("SQLiteTileCache: can't open %s: %s", path.c_str(), sqlite3_errmsg(_db));
        close();
        return;
    }
    Statement last(_db, "SELECT IFNULL(MAX(time), 0) FROM tile_cache");
    if (last.step()) _time = last.column(0);
}

void SQLiteTileCache::setCapacity(std::size_t capacity) {
    _capacity = capacity;
    trim();
}

std::shared_ptr<std::vector<unsigned char>> SQLiteTileCache::get(const MapTile& tile) {
    Statement select(_db, "SELECT data FROM tile_cache WHERE tile_id = ?");
    if (!select.bind(1, tile.getTileId()).step()) return nullptr;
    auto bytes = static_cast<const unsigned char*>(sqlite3_column_blob(select.s, 0));
    auto data = std::make_shared<std::vector<unsigned char>>(bytes, bytes + sqlite3_column_bytes(select.s, 0));
    Statement(_db, "UPDATE tile_cache SET time = ? WHERE tile_id = ?").bind(1, ++_time).bind(2, tile.getTileId()).step();
    return data;
}

void SQLiteTileCache::put(const MapTile& tile, const std::vector<unsigned char>& data) {
    Statement insert(_db, "REPLACE INTO tile_cache (tile_id, data, time) VALUES (?, ?, ?)");
    sqlite3_bind_blob(insert.bind(1, tile.getTileId()).s, 2, data.data(), int(data.size()), SQLITE_TRANSIENT);
    insert.bind(3, ++_time).step();
    trim();
}

void SQLiteTileCache::clear() {
    Statement(_db, "DELETE FROM tile_cache").step();
}

void SQLiteTileCache::close() {
    sqlite3_close(_db);
    _db = nullptr;
}

void SQLiteTileCache::trim() {
    // Keeps the most recently used tiles that fit and deletes the rest.
    std::vector<sqlite3_int64> old;
    std::size_t size = 0;
    Statement tiles(_db, "SELECT tile_id, LENGTH(data) FROM tile_cache ORDER BY time DESC");
    while (tiles.step()) {
        size += tiles.column(1);
        if (size > _capacity) old.push_back(tiles.column(0));
    }
    for (sqlite3_int64 id : old) Statement(_db, "DELETE FROM tile_cache WHERE tile_id = ?").bind(1, id).step();
}

} // namespace renvinor
