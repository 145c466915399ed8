// JNI glue of HTTPRasterTileDataSource.
#include "datasources/HTTPRasterTileDataSource.h"
#include "datasources/TileSourceDirector.h"

RV_TILE_DIRECTOR(HTTPRasterTileDataSource, RasterTileBitmap, loadRasterTile, RV_PATH_UPCALL(HTTPRasterTileDataSource, buildTileUrl))

using namespace renvinor;

RV_TILE_SOURCE(HTTPRasterTileDataSource, RasterTileDataSource, loadRasterTile, RV_COMMA jstring url, RV_COMMA str(e, url), {"buildTileUrl", "(%J)Ljava/lang/String;"})
RV_TILE_METHOD(HTTPRasterTileDataSource, jlong, HTTPRasterTileDataSource_1loadTileSwigExplicitHTTPRasterTileDataSource, loadRasterTile, newSp)
RV_TILE_METHOD(HTTPRasterTileDataSource, jstring, HTTPRasterTileDataSource_1buildTileUrl, buildTileUrl, RV_JSTR)
RV_TILE_METHOD(HTTPRasterTileDataSource, jstring, HTTPRasterTileDataSource_1buildTileUrlSwigExplicitHTTPRasterTileDataSource, buildTileUrl, RV_JSTR)
