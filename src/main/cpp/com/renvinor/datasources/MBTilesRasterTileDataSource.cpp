// JNI glue of MBTilesRasterTileDataSource.
#include "datasources/MBTilesRasterTileDataSource.h"
#include "datasources/TileSourceDirector.h"

RV_TILE_DIRECTOR(MBTilesRasterTileDataSource, RasterTileBitmap, loadRasterTile)

using namespace renvinor;

RV_TILE_SOURCE(MBTilesRasterTileDataSource, RasterTileDataSource, loadRasterTile, RV_COMMA jstring path, RV_COMMA str(e, path), )
RV_TILE_METHOD(MBTilesRasterTileDataSource, jlong, MBTilesRasterTileDataSource_1loadTileSwigExplicitMBTilesRasterTileDataSource, loadRasterTile, newSp)
