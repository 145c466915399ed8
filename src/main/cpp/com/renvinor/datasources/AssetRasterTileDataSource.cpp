// JNI glue of AssetRasterTileDataSource.
#include "datasources/AssetRasterTileDataSource.h"
#include "datasources/TileSourceDirector.h"

RV_TILE_DIRECTOR(AssetRasterTileDataSource, RasterTileBitmap, loadRasterTile, RV_PATH_UPCALL(AssetRasterTileDataSource, buildAssetPath))

using namespace renvinor;

RV_TILE_SOURCE(AssetRasterTileDataSource, RasterTileDataSource, loadRasterTile, RV_COMMA jstring path, RV_COMMA str(e, path), {"buildAssetPath", "(%J)Ljava/lang/String;"})
RV_TILE_METHOD(AssetRasterTileDataSource, jlong, AssetRasterTileDataSource_1loadTileSwigExplicitAssetRasterTileDataSource, loadRasterTile, newSp)
RV_TILE_METHOD(AssetRasterTileDataSource, jstring, AssetRasterTileDataSource_1buildAssetPath, buildAssetPath, RV_JSTR)
RV_TILE_METHOD(AssetRasterTileDataSource, jstring, AssetRasterTileDataSource_1buildAssetPathSwigExplicitAssetRasterTileDataSource, buildAssetPath, RV_JSTR)
