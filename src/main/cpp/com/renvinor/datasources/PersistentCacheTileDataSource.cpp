// JNI glue of PersistentCacheTileDataSource.
#include "datasources/PersistentCacheTileDataSource.h"
#include "datasources/TileSourceDirector.h"

RV_TILE_DATA_DIRECTOR(PersistentCacheTileDataSource,
    void clear() override { if (!upcallVoid(2)) PersistentCacheTileDataSource::clear(); }
    std::size_t getCapacity() const override { jlong r; return upcall(&r, 3) ? r : PersistentCacheTileDataSource::getCapacity(); }
    void setCapacity(std::size_t c) override { if (!upcallVoid(4, jlong(c))) PersistentCacheTileDataSource::setCapacity(c); }
    void close() override { if (!upcallVoid(5)) PersistentCacheTileDataSource::close(); })

using namespace renvinor;
typedef PersistentCacheTileDataSource PC;

RV_TILE_DATA_SOURCE(PersistentCacheTileDataSource, {"clear", "(%)V"}, {"getCapacity", "(%)J"}, {"setCapacity", "(%J)V"}, {"close", "(%)V"})
RV_FN(datasources, PersistentCacheTileDataSource, jlong, new_1PersistentCacheTileDataSource)(JNIEnv* e, jclass, jlong d, jobject, jstring path) {
    return newSp<PC>(std::make_shared<SwigDirector_PersistentCacheTileDataSource>(sp<TileDataSource>(d), str(e, path)));
}
RV_FN(datasources, PersistentCacheTileDataSource, jboolean, PersistentCacheTileDataSource_1isCacheOnlyMode)(JNIEnv*, jclass, jlong p, jobject) { return ptr<PC>(p)->isCacheOnlyMode(); }
RV_FN(datasources, PersistentCacheTileDataSource, void, PersistentCacheTileDataSource_1setCacheOnlyMode)(JNIEnv*, jclass, jlong p, jobject, jboolean b) { ptr<PC>(p)->setCacheOnlyMode(b); }
RV_FN(datasources, PersistentCacheTileDataSource, void, PersistentCacheTileDataSource_1close)(JNIEnv*, jclass, jlong p, jobject) { ptr<PC>(p)->close(); }
RV_FN(datasources, PersistentCacheTileDataSource, void, PersistentCacheTileDataSource_1closeSwigExplicitPersistentCacheTileDataSource)(JNIEnv*, jclass, jlong p, jobject) { ptr<PC>(p)->PC::close(); }
RV_FN(datasources, PersistentCacheTileDataSource, void, PersistentCacheTileDataSource_1clear)(JNIEnv*, jclass, jlong p, jobject) { ptr<PC>(p)->clear(); }
RV_FN(datasources, PersistentCacheTileDataSource, void, PersistentCacheTileDataSource_1clearSwigExplicitPersistentCacheTileDataSource)(JNIEnv*, jclass, jlong p, jobject) { ptr<PC>(p)->PC::clear(); }
RV_FN(datasources, PersistentCacheTileDataSource, jlong, PersistentCacheTileDataSource_1getCapacity)(JNIEnv*, jclass, jlong p, jobject) { return ptr<PC>(p)->getCapacity(); }
RV_FN(datasources, PersistentCacheTileDataSource, jlong, PersistentCacheTileDataSource_1getCapacitySwigExplicitPersistentCacheTileDataSource)(JNIEnv*, jclass, jlong p, jobject) { return ptr<PC>(p)->PC::getCapacity(); }
RV_FN(datasources, PersistentCacheTileDataSource, void, PersistentCacheTileDataSource_1setCapacity)(JNIEnv*, jclass, jlong p, jobject, jlong c) { ptr<PC>(p)->setCapacity(c); }
RV_FN(datasources, PersistentCacheTileDataSource, void, PersistentCacheTileDataSource_1setCapacitySwigExplicitPersistentCacheTileDataSource)(JNIEnv*, jclass, jlong p, jobject, jlong c) { ptr<PC>(p)->PC::setCapacity(c); }
