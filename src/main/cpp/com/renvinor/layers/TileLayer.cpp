#include "layers/TileLayer.h"
#include "projections/EPSG3857.h"
#include "utils/JNIUtils.h"

#include <algorithm>

namespace renvinor {

namespace {
    const MapBounds BOUNDS = EPSG3857().getBounds();
    double tileSize(int zoom) { return BOUNDS.getDelta().x / (1 << zoom); }
    std::size_t bytes(const std::shared_ptr<TileData>& data) { return data ? data->getData().size() : 0; }
}

TileLayer::TileLayer(std::shared_ptr<TileDataSource> dataSource) : _dataSource(std::move(dataSource)) {
    _dataSource->registerOnChangeListener(this);
}

TileLayer::~TileLayer() { _dataSource->unregisterOnChangeListener(this); }

MapTile TileLayer::calculateMapTile(const MapPos& mapPos, int zoom) const {
    double size = tileSize(zoom);
    int last = (1 << zoom) - 1;
    return MapTile(std::clamp(int(std::floor((mapPos.x - BOUNDS.min.x) / size)), 0, last), std::clamp(int(std::floor((BOUNDS.max.y - mapPos.y) / size)), 0, last), zoom, _frameNr);
}

MapPos TileLayer::calculateMapTileOrigin(const MapTile& mapTile) const {
    MapBounds bounds = calculateMapTileBounds(mapTile);
    return MapPos(bounds.min.x, bounds.max.y);
}

MapBounds TileLayer::calculateMapTileBounds(const MapTile& mapTile) const { return EPSG3857().getTileBounds(mapTile); }

void TileLayer::clearTileCaches(bool all) {
    if (all) _visibleTiles.clear();
    for (auto it = _cache.begin(); it != _cache.end();) it = isVisible(it->first) ? std::next(it) : _cache.erase(it);
    redraw();
}

void TileLayer::onTilesChanged(bool removeTiles) {
    _cache.clear();
    if (removeTiles) _visibleTiles.clear();
    redraw();
}

bool TileLayer::isVisible(const MapTile& tile) const {
    return std::any_of(_visibleTiles.begin(), _visibleTiles.end(), [&](const VisibleTile& visible) { return visible.tile == tile; });
}

// Loads the tiles that the cache lacks (true if there were any) and marks them all as used now.
bool TileLayer::load(const std::vector<MapTile>& tiles) {
    bool loaded = false;
    for (const MapTile& tile : tiles) {
        auto it = _cache.find(tile);
        if (it == _cache.end()) {
            it = _cache.emplace(tile, CachedTile{_dataSource->loadTile(tile), 0}).first;
            loaded = true;
        }
        it->second.lastUse = ++_uses;
    }
    return loaded;
}

void TileLayer::onCullChanged(const std::shared_ptr<CullState>& cullState) {
    const ViewState& view = cullState->getViewState();
    const MapBounds& envelope = cullState->getEnvelope();
    int zoom = std::clamp(int(std::floor(view.zoom + _zoomLevelBias)), _dataSource->getMinZoom(), _dataSource->getMaxZoom());
    MapTile min = calculateMapTile(MapPos(envelope.min.x, envelope.max.y), zoom), max = calculateMapTile(MapPos(envelope.max.x, envelope.min.y), zoom);
    std::vector<MapTile> visible, preloading;
    for (int y = std::max(min.y - 1, 0); y <= std::min(max.y + 1, (1 << zoom) - 1); y++) {
        for (int x = std::max(min.x - 1, 0); x <= std::min(max.x + 1, (1 << zoom) - 1); x++) {
            MapTile tile(x, y, zoom, _frameNr);
            bool inside = x >= min.x && x <= max.x && y >= min.y && y <= max.y;
            if (inside && view.frustum.squareIntersects(calculateMapTileBounds(tile))) visible.push_back(tile);
            else if (_preloading) preloading.push_back(tile);
        }
    }

    _updating = true;
    bool visibleLoaded = load(visible);
    _visibleTiles.clear();
    for (const MapTile& tile : visible) {
        VisibleTile shown{tile, tile, _cache[tile].data};
        for (MapTile parent = tile; !shown.data && _substitutionPolicy != TILE_SUBSTITUTION_POLICY_NONE && parent.zoom > 0;) {
            auto it = _cache.find(parent = parent.getParent());
            if (it != _cache.end() && it->second.data) shown = VisibleTile{tile, parent, it->second.data};
        }
        _visibleTiles.push_back(shown);
    }
    bool preloadingLoaded = load(preloading);

    std::size_t size = 0;
    std::vector<std::pair<unsigned long long, MapTile>> unseen;
    for (auto& [tile, cached] : _cache) {
        size += bytes(cached.data);
        if (!isVisible(tile)) unseen.emplace_back(cached.lastUse, tile);
    }
    std::sort(unseen.begin(), unseen.end());
    for (auto it = unseen.begin(); size > _textureCacheCapacity && it != unseen.end(); ++it) {
        size -= bytes(_cache[it->second].data);
        _cache.erase(it->second);
    }
    _updating = false;
    if (_tileLoadListener && visibleLoaded) _tileLoadListener->onVisibleTilesLoaded();
    if (_tileLoadListener && preloadingLoaded) _tileLoadListener->onPreloadingTilesLoaded();
}

} // namespace renvinor

using namespace renvinor;

RV_POLY(layers, TileLayer)
RV_GET(layers, TileLayer, jlong, getDataSource, newSp(o->getDataSource()))
RV_GET(layers, TileLayer, jboolean, isPreloading, o->isPreloading())
RV_SET(layers, TileLayer, jboolean, setPreloading, o->setPreloading(v))
RV_GET(layers, TileLayer, jint, getTileSubstitutionPolicy, o->getTileSubstitutionPolicy())
RV_SET(layers, TileLayer, jint, setTileSubstitutionPolicy, o->setTileSubstitutionPolicy(TileSubstitutionPolicy(v)))
RV_GET(layers, TileLayer, jfloat, getZoomLevelBias, o->getZoomLevelBias())
RV_SET(layers, TileLayer, jfloat, setZoomLevelBias, o->setZoomLevelBias(v))
RV_FN(layers, TileLayer, jlong, TileLayer_1calculateMapTile)(JNIEnv*, jclass, jlong p, jobject, jlong pos, jobject, jint zoom) {
    return newVal(ptr<TileLayer>(p)->calculateMapTile(val<MapPos>(pos), zoom));
}
RV_FN(layers, TileLayer, jlong, TileLayer_1calculateMapTileOrigin)(JNIEnv*, jclass, jlong p, jobject, jlong tile, jobject) {
    return newVal(ptr<TileLayer>(p)->calculateMapTileOrigin(val<MapTile>(tile)));
}
RV_SET(layers, TileLayer, jboolean, clearTileCaches, o->clearTileCaches(v))
RV_GET(layers, TileLayer, jboolean, isUpdateInProgress, o->isUpdateInProgress())
