#pragma once
#include "core/MapBounds.h"
#include "datasources/TileDataSource.h"

#include <string>

namespace renvinor {

// Raster tiles from any georeferenced raster file that GDAL reads: each tile is warped into EPSG:3857 and
// encoded as PNG, transparent where there is no data.
class GDALRasterTileDataSource : public TileDataSource {
public:
    GDALRasterTileDataSource(int minZoom, int maxZoom, const std::string& fileName); // logs an error if it can't open
    ~GDALRasterTileDataSource() override;

    MapBounds getDataExtent() const { return _dataExtent; } // in EPSG:3857 metres; empty without data
    std::shared_ptr<TileData> loadTile(const MapTile& tile) override; // null outside the data

private:
    void* _dataset = nullptr;
    MapBounds _dataExtent;
};

} // namespace renvinor
