#pragma once
#include "datasources/TileDataSource.h"

#include <string>

namespace renvinor {

// The tiles of a named source of the online tile service, <service URL>/<source>/{zoom}/{x}/{y}. The
// service URL is the Java system property renvinor.tileServiceURL.
class RenvinorOnlineTileDataSource : public TileDataSource {
public:
    explicit RenvinorOnlineTileDataSource(const std::string& source); // logs an error if the URL is not set
    std::shared_ptr<TileData> loadTile(const MapTile& tile) override;

private:
    std::string _urlTemplate;
};

} // namespace renvinor
