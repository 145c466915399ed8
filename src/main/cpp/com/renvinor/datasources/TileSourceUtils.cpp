#include "datasources/TileSourceUtils.h"
#include "utils/Log.h"

#include <curl/curl.h>
#include <sqlite3.h>

namespace renvinor {

std::string BuildTilePath(std::string pattern, const MapTile& tile) {
    for (auto tag : {std::make_pair("{zoom}", tile.zoom), std::make_pair("{x}", tile.x), std::make_pair("{y}", tile.y)}) {
        for (std::string::size_type pos; (pos = pattern.find(tag.first)) != std::string::npos;) {
            pattern.replace(pos, std::char_traits<char>::length(tag.first), std::to_string(tag.second));
        }
    }
    return pattern;
}

static std::size_t appendBytes(char* data, std::size_t size, std::size_t count, void* bytes) {
    static_cast<std::vector<unsigned char>*>(bytes)->insert(static_cast<std::vector<unsigned char>*>(bytes)->end(), data, data + size * count);
    return size * count;
}

TileBytes HTTPGet(const std::string& url) {
    static const bool initialized = curl_global_init(CURL_GLOBAL_DEFAULT) == CURLE_OK;
    auto bytes = std::make_shared<std::vector<unsigned char>>();
    CURL* curl = initialized ? curl_easy_init() : nullptr;
    if (!curl) return nullptr;
    curl_easy_setopt(curl, CURLOPT_URL, url.c_str());
    curl_easy_setopt(curl, CURLOPT_NOSIGNAL, 1L);
    curl_easy_setopt(curl, CURLOPT_FOLLOWLOCATION, 1L);
    curl_easy_setopt(curl, CURLOPT_WRITEFUNCTION, appendBytes);
    curl_easy_setopt(curl, CURLOPT_WRITEDATA, bytes.get());
    CURLcode result = curl_easy_perform(curl);
    long status = 0;
    curl_easy_getinfo(curl, CURLINFO_RESPONSE_CODE, &status);
    curl_easy_cleanup(curl);
    if (result != CURLE_OK || status >= 400) {
        Log::Errorf("HTTPGet: %s failed: %s", url.c_str(),
                    result != CURLE_OK ? curl_easy_strerror(result) : ("HTTP status " + std::to_string(status)).c_str());
        return nullptr;
    }
    return bytes;
}

MBTilesDatabase::MBTilesDatabase(const std::string& path) {
    if (sqlite3_open_v2(path.c_str(), &_db, SQLITE_OPEN_READONLY, nullptr) != SQLITE_OK) {
        Log::Errorf("MBTilesDatabase: can't open %s: %s", path.c_str(), sqlite3_errmsg(_db));
        sqlite3_close(_db);
        _db = nullptr;
    }
}

MBTilesDatabase::~MBTilesDatabase() { sqlite3_close(_db); }

TileBytes MBTilesDatabase::load(const MapTile& tile) const {
    sqlite3_stmt* stmt = nullptr;
    if (!_db || sqlite3_prepare_v2(_db, "SELECT tile_data FROM tiles WHERE zoom_level = ? AND tile_column = ? AND tile_row = ?",
                                   -1, &stmt, nullptr) != SQLITE_OK) return nullptr;
    sqlite3_bind_int(stmt, 1, tile.zoom);
    sqlite3_bind_int(stmt, 2, tile.x);
    sqlite3_bind_int(stmt, 3, (1 << tile.zoom) - 1 - tile.y);
    TileBytes bytes;
    if (sqlite3_step(stmt) == SQLITE_ROW) {
        auto data = static_cast<const unsigned char*>(sqlite3_column_blob(stmt, 0));
        bytes = std::make_shared<std::vector<unsigned char>>(data, data + sqlite3_column_bytes(stmt, 0));
    }
    sqlite3_finalize(stmt);
    return bytes;
}

} // namespace renvinor
