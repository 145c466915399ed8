#pragma once
#include "datasources/VectorTileDataSource.h"
#include "datasources/TileSourceUtils.h"

namespace renvinor {

// Vector tiles over HTTP: the URL from buildTileUrl, by default the base URL with {zoom}, {x} and {y} replaced.
class HTTPVectorTileDataSource : public VectorTileDataSource {
public:
    HTTPVectorTileDataSource(int minZoom, int maxZoom, const std::string& baseUrl) : VectorTileDataSource(minZoom, maxZoom), _baseUrl(baseUrl) {}
    virtual std::string buildTileUrl(const MapTile& tile) const { return BuildTilePath(_baseUrl, tile); }
    std::shared_ptr<VectorTileData> loadVectorTile(const MapTile& tile) override {
        TileBytes bytes = inZoomRange(tile) ? HTTPGet(buildTileUrl(tile)) : nullptr;
        return bytes ? std::make_shared<VectorTileData>(std::move(*bytes)) : nullptr;
    }

private:
    std::string _baseUrl;
};

} // namespace renvinor
