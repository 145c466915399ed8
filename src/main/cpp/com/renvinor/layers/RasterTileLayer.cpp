#include "layers/RasterTileLayer.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(layers, RasterTileLayer)
RV_FN(layers, RasterTileLayer, jlong, new_1RasterTileLayer)(JNIEnv*, jclass, jlong dataSource, jobject) {
    return newSp(std::make_shared<RasterTileLayer>(sp<TileDataSource>(dataSource)));
}
RV_GET(layers, RasterTileLayer, jfloat, getOpacity, o->getOpacity())
RV_SET(layers, RasterTileLayer, jfloat, setOpacity, o->setOpacity(v))
RV_GET(layers, RasterTileLayer, jint, getFrameNr, o->getFrameNr())
RV_SET(layers, RasterTileLayer, jint, setFrameNr, o->setFrameNr(v))
RV_GET(layers, RasterTileLayer, jboolean, isSynchronizedRefresh, o->isSynchronizedRefresh())
RV_SET(layers, RasterTileLayer, jboolean, setSynchronizedRefresh, o->setSynchronizedRefresh(v))
RV_GET(layers, RasterTileLayer, jlong, getTileLoadListener, newSp(o->getTileLoadListener()))
RV_FN(layers, RasterTileLayer, void, RasterTileLayer_1setTileLoadListener)(JNIEnv*, jclass, jlong p, jobject, jlong listener, jobject) {
    sp<RasterTileLayer>(p)->setTileLoadListener(spOrNull<TileLoadListener>(listener));
}
RV_GET(layers, RasterTileLayer, jlong, getTextureCacheCapacity, jlong(o->getTextureCacheCapacity()))
RV_SET(layers, RasterTileLayer, jlong, setTextureCacheCapacity, o->setTextureCacheCapacity(std::size_t(v)))
RV_SET(layers, RasterTileLayer, jboolean, clearTileCaches, o->clearTileCaches(v))
