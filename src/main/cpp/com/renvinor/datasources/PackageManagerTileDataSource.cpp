// JNI glue of PackageManagerTileDataSource.
#include "datasources/PackageManagerTileDataSource.h"
#include "datasources/TileSourceDirector.h"

RV_TILE_DATA_DIRECTOR(PackageManagerTileDataSource)

using namespace renvinor;

RV_TILE_DATA_SOURCE(PackageManagerTileDataSource)
RV_FN(datasources, PackageManagerTileDataSource, jlong, new_1PackageManagerTileDataSource)(JNIEnv*, jclass, jlong m, jobject) {
    return newSp<PackageManagerTileDataSource>(std::make_shared<SwigDirector_PackageManagerTileDataSource>(sp<PackageManager>(m)));
}
RV_FN(datasources, PackageManagerTileDataSource, jlong, PackageManagerTileDataSource_1getPackageManager)(JNIEnv*, jclass, jlong p, jobject) {
    return newSp(ptr<PackageManagerTileDataSource>(p)->getPackageManager());
}
