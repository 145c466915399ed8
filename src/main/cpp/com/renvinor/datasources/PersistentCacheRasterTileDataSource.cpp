// JNI glue of PersistentCacheRasterTileDataSource.
#include "datasources/PersistentCacheRasterTileDataSource.h"

using namespace renvinor;

RV_CACHE_SOURCE(PersistentCacheRasterTileDataSource)
RV_FN(datasources, PersistentCacheRasterTileDataSource, jlong, new_1PersistentCacheRasterTileDataSource)(JNIEnv* e, jclass, jlong d, jobject, jstring path) {
    return newSp(std::make_shared<PersistentCacheRasterTileDataSource>(sp<RasterTileDataSource>(d), str(e, path)));
}
