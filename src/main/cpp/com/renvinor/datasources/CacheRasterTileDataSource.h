#pragma once
#include "datasources/RasterTileDataSource.h"
#include "utils/JNIUtils.h"

#include <utility>

namespace renvinor {

// The cache in front of a raster tile source that the persistent and the compressed cache sources share:
// Cache keeps the tiles' compressed images (get, put, clear, getCapacity and setCapacity). A change that
// the source reports drops the cached tiles when they are to be removed and is passed on.
template<class Cache> class CacheRasterTileDataSource : public RasterTileDataSource, public TileDataSource::OnChangeListener {
public:
    template<class... A> CacheRasterTileDataSource(std::shared_ptr<RasterTileDataSource> dataSource, A&&... cacheArgs) :
        RasterTileDataSource(dataSource->getMinZoom(), dataSource->getMaxZoom()), _dataSource(std::move(dataSource)),
        _cache(std::forward<A>(cacheArgs)...) {
        _dataSource->registerOnChangeListener(this);
    }
    ~CacheRasterTileDataSource() override { _dataSource->unregisterOnChangeListener(this); }

    std::size_t getCapacity() const { return _cache.getCapacity(); }
    void setCapacity(std::size_t capacity) { _cache.setCapacity(capacity); }

    std::shared_ptr<RasterTileBitmap> loadRasterTile(const MapTile& tile) override {
        if (!inZoomRange(tile)) return nullptr;
        if (auto bytes = _cache.get(tile)) return std::make_shared<RasterTileBitmap>(std::move(*bytes));
        auto bitmap = _dataSource->loadRasterTile(tile);
        if (bitmap) _cache.put(tile, bitmap->getCompressed());
        return bitmap;
    }

    // Drops the cached tiles on removal and tells the source, whose change comes back through onTilesChanged.
    void notifyTilesChanged(TilesType tilesType, bool removeTiles) override {
        if (removeTiles) _cache.clear();
        _dataSource->notifyTilesChanged(tilesType, removeTiles);
    }
    using TileDataSource::notifyTilesChanged;

    void onTilesChanged(bool removeTiles) override {
        if (removeTiles) _cache.clear();
        TileDataSource::notifyTilesChanged(TILES_TYPE_BOTH, removeTiles);
    }

protected:
    std::shared_ptr<RasterTileDataSource> _dataSource;
    Cache _cache;
};

} // namespace renvinor

// The JNI of cache source X, except new_X.
#define RV_CACHE_SOURCE(X) \
    RV_DELETE(datasources, X) \
    RV_UPCAST(datasources, X, RasterTileDataSource) \
    RV_FN(datasources, X, jlong, X##_1loadTile)(JNIEnv*, jclass, jlong p, jobject, jlong t, jobject) { \
        return newSp(ptr<X>(p)->loadRasterTile(val<MapTile>(t))); } \
    RV_FN(datasources, X, void, X##_1notifyTilesChanged)(JNIEnv*, jclass, jlong p, jobject, jint type, jboolean remove) { \
        ptr<X>(p)->notifyTilesChanged(TilesType(type), remove); } \
    RV_FN(datasources, X, jlong, X##_1getCapacity)(JNIEnv*, jclass, jlong p, jobject) { return ptr<X>(p)->getCapacity(); } \
    RV_FN(datasources, X, void, X##_1setCapacity)(JNIEnv*, jclass, jlong p, jobject, jlong c) { ptr<X>(p)->setCapacity(c); }
