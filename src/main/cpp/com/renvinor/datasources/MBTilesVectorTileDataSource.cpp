// JNI glue of MBTilesVectorTileDataSource.
#include "datasources/MBTilesVectorTileDataSource.h"
#include "datasources/TileSourceDirector.h"

RV_TILE_DIRECTOR(MBTilesVectorTileDataSource, VectorTileData, loadVectorTile)

using namespace renvinor;

RV_TILE_SOURCE(MBTilesVectorTileDataSource, VectorTileDataSource, loadVectorTile, RV_COMMA jstring path, RV_COMMA str(e, path), )
RV_TILE_METHOD(MBTilesVectorTileDataSource, jlong, MBTilesVectorTileDataSource_1loadTileSwigExplicitMBTilesVectorTileDataSource, loadVectorTile, newSp)
