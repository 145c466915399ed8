#include "datasources/GDALRasterTileDataSource.h"
#include "datasources/TileSourceDirector.h"
#include "graphics/Bitmap.h"
#include "projections/EPSG3857.h"
#include "utils/Log.h"

#include <algorithm>
#include <gdal_alg.h>
#include <gdal_utils.h>

namespace renvinor {

GDALRasterTileDataSource::GDALRasterTileDataSource(int minZoom, int maxZoom, const std::string& fileName) :
    TileDataSource(minZoom, maxZoom) {
    GDALAllRegister();
    _dataset = GDALOpen(fileName.c_str(), GA_ReadOnly);
    if (!_dataset) {
        Log::Errorf("GDALRasterTileDataSource: can't open %s", fileName.c_str());
        return;
    }
    // The extent of the data in EPSG:3857: the bounds of points along the raster's edges.
    const char* options[] = {"DST_SRS=EPSG:3857", nullptr};
    void* transformer = GDALCreateGenImgProjTransformer2(_dataset, nullptr, const_cast<char**>(options));
    double w = GDALGetRasterXSize(_dataset), h = GDALGetRasterYSize(_dataset);
    for (int i = 0; transformer && i <= 16; i++) {
        double x[] = {w * i / 16, w * i / 16, 0, w}, y[] = {0, h, h * i / 16, h * i / 16}, z[4] = {};
        int ok[4] = {};
        GDALGenImgProjTransform(transformer, FALSE, 4, x, y, z, ok);
        for (int j = 0; j < 4; j++) if (ok[j]) _dataExtent.expandToContain(MapPos(x[j], y[j]));
    }
    if (transformer) GDALDestroyGenImgProjTransformer(transformer);
}

GDALRasterTileDataSource::~GDALRasterTileDataSource() {
    if (_dataset) GDALClose(_dataset);
}

std::shared_ptr<TileData> GDALRasterTileDataSource::loadTile(const MapTile& tile) {
    MapBounds bounds = EPSG3857().getTileBounds(tile);
    if (!_dataset || !inZoomRange(tile) || !bounds.intersects(_dataExtent)) return nullptr;

    std::vector<std::string> args{"-of", "MEM", "-t_srs", "EPSG:3857", "-ts", "256", "256", "-ot", "Byte", "-dstalpha",
        "-te", std::to_string(bounds.min.x), std::to_string(bounds.min.y), std::to_string(bounds.max.x), std::to_string(bounds.max.y)};
    std::vector<char*> argv;
    for (auto& arg : args) argv.push_back(&arg[0]);
    argv.push_back(nullptr);
    GDALWarpAppOptions* options = GDALWarpAppOptionsNew(argv.data(), nullptr);
    GDALDatasetH source = _dataset;
    GDALDatasetH warped = GDALWarp("", nullptr, 1, &source, options, nullptr);
    GDALWarpAppOptionsFree(options);
    if (!warped) return nullptr;

    // Gray, colour-table indices or RGB from the first bands, alpha from the last one that -dstalpha adds.
    int count = GDALGetRasterCount(warped);
    int bands[] = {1, count >= 4 ? 2 : 1, count >= 4 ? 3 : 1, count};
    std::vector<unsigned char> pixels(256 * 256 * 4);
    CPLErr error = GDALDatasetRasterIO(warped, GF_Read, 0, 0, 256, 256, pixels.data(), 256, 256, GDT_Byte, 4, bands, 4, 256 * 4, 1);
    GDALColorTableH table = count < 4 ? GDALGetRasterColorTable(GDALGetRasterBand(warped, 1)) : nullptr;
    for (std::size_t i = 0; table && i < pixels.size(); i += 4) {
        GDALColorEntry entry;
        if (!GDALGetColorEntryAsRGB(table, pixels[i], &entry)) continue;
        pixels[i] = entry.c1, pixels[i + 1] = entry.c2, pixels[i + 2] = entry.c3;
        pixels[i + 3] = std::min<int>(pixels[i + 3], entry.c4);
    }
    GDALClose(warped);
    bool empty = true;
    for (std::size_t i = 3; i < pixels.size(); i += 4) empty = empty && pixels[i] == 0;
    if (error != CE_None || empty) return nullptr;
    return std::make_shared<TileData>(Bitmap(pixels.data(), 256, 256, COLOR_FORMAT_RGBA, 256 * 4).compressToPng());
}

} // namespace renvinor

RV_TILE_DATA_DIRECTOR(GDALRasterTileDataSource)

using namespace renvinor;

RV_TILE_DATA_SOURCE(GDALRasterTileDataSource)
RV_FN(datasources, GDALRasterTileDataSource, jlong, new_1GDALRasterTileDataSource)(JNIEnv* e, jclass, jint minZoom, jint maxZoom, jstring fileName) {
    return newSp<GDALRasterTileDataSource>(std::make_shared<SwigDirector_GDALRasterTileDataSource>(minZoom, maxZoom, str(e, fileName)));
}
RV_FN(datasources, GDALRasterTileDataSource, jlong, GDALRasterTileDataSource_1getDataExtent)(JNIEnv*, jclass, jlong p, jobject) {
    return newVal(ptr<GDALRasterTileDataSource>(p)->getDataExtent());
}
