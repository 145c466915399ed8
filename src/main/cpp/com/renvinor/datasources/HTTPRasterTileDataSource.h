#pragma once
#include "datasources/RasterTileDataSource.h"
#include "datasources/TileSourceUtils.h"

namespace renvinor {

// Raster tiles over HTTP: the URL from buildTileUrl, by default the base URL with {zoom}, {x} and {y} replaced.
class HTTPRasterTileDataSource : public RasterTileDataSource {
public:
    HTTPRasterTileDataSource(int minZoom, int maxZoom, const std::string& baseUrl) : RasterTileDataSource(minZoom, maxZoom), _baseUrl(baseUrl) {}
    virtual std::string buildTileUrl(const MapTile& tile) const { return BuildTilePath(_baseUrl, tile); }
    std::shared_ptr<RasterTileBitmap> loadRasterTile(const MapTile& tile) override {
        TileBytes bytes = inZoomRange(tile) ? HTTPGet(buildTileUrl(tile)) : nullptr;
        return bytes ? std::make_shared<RasterTileBitmap>(std::move(*bytes)) : nullptr;
    }

private:
    std::string _baseUrl;
};

} // namespace renvinor
