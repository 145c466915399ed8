// JNI glue of RasterTileDataSource.
#include "datasources/RasterTileDataSource.h"
#include "datasources/TileSourceDirector.h"

RV_TILE_DIRECTOR(RasterTileDataSource, RasterTileBitmap, loadRasterTile)

using namespace renvinor;

RV_TILE_SOURCE(RasterTileDataSource, TileDataSource, loadRasterTile, , )
