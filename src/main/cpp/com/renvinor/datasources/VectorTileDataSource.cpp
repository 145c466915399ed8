// JNI glue of VectorTileDataSource.
#include "datasources/VectorTileDataSource.h"
#include "datasources/TileSourceDirector.h"

RV_TILE_DIRECTOR(VectorTileDataSource, VectorTileData, loadVectorTile)

using namespace renvinor;

RV_TILE_SOURCE(VectorTileDataSource, TileDataSource, loadVectorTile, , )
