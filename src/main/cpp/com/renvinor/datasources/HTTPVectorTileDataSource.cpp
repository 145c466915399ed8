// JNI glue of HTTPVectorTileDataSource.
#include "datasources/HTTPVectorTileDataSource.h"
#include "datasources/TileSourceDirector.h"

RV_TILE_DIRECTOR(HTTPVectorTileDataSource, VectorTileData, loadVectorTile, RV_PATH_UPCALL(HTTPVectorTileDataSource, buildTileUrl))

using namespace renvinor;

RV_TILE_SOURCE(HTTPVectorTileDataSource, VectorTileDataSource, loadVectorTile, RV_COMMA jstring url, RV_COMMA str(e, url), {"buildTileUrl", "(%J)Ljava/lang/String;"})
RV_TILE_METHOD(HTTPVectorTileDataSource, jlong, HTTPVectorTileDataSource_1loadTileSwigExplicitHTTPVectorTileDataSource, loadVectorTile, newSp)
RV_TILE_METHOD(HTTPVectorTileDataSource, jstring, HTTPVectorTileDataSource_1buildTileUrl, buildTileUrl, RV_JSTR)
RV_TILE_METHOD(HTTPVectorTileDataSource, jstring, HTTPVectorTileDataSource_1buildTileUrlSwigExplicitHTTPVectorTileDataSource, buildTileUrl, RV_JSTR)
