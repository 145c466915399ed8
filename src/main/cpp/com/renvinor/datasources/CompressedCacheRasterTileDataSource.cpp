// JNI glue of CompressedCacheRasterTileDataSource.
#include "datasources/CompressedCacheRasterTileDataSource.h"

using namespace renvinor;

RV_CACHE_SOURCE(CompressedCacheRasterTileDataSource)
RV_FN(datasources, CompressedCacheRasterTileDataSource, jlong, new_1CompressedCacheRasterTileDataSource)(JNIEnv*, jclass, jlong d, jobject) {
    return newSp(std::make_shared<CompressedCacheRasterTileDataSource>(sp<RasterTileDataSource>(d)));
}
