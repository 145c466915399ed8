#pragma once
#include "datasources/TileDataSource.h"
#include "layers/Layer.h"
#include "layers/TileLoadListener.h"

#include <map>

namespace renvinor {

// The values of Java's TileSubstitutionPolicy.
enum TileSubstitutionPolicy { TILE_SUBSTITUTION_POLICY_ALL, TILE_SUBSTITUTION_POLICY_VISIBLE, TILE_SUBSTITUTION_POLICY_NONE };

// A layer of a data source's tiles, numbered XYZ over the EPSG:3857 bounds (y = 0 at the north edge). For each view it
// loads the tiles that cover the view at zoom floor(view zoom + zoom level bias) within the source's zoom range, then,
// when preloading, the ring of tiles around them, and tells its TileLoadListener. It keeps the tiles within the texture
// cache capacity (bytes of tile data, least recently used out; the visible tiles stay). Unless the substitution policy
// is NONE, a visible tile that its source lacks shows the data of its nearest ancestor in the cache.
class TileLayer : public Layer, public TileDataSource::OnChangeListener {
public:
    // A tile of the view with its data, or the data of the ancestor dataTile that substitutes for it.
    struct VisibleTile { MapTile tile, dataTile; std::shared_ptr<TileData> data; };

    explicit TileLayer(std::shared_ptr<TileDataSource> dataSource);
    ~TileLayer() override;

    const std::shared_ptr<TileDataSource>& getDataSource() const { return _dataSource; }
    bool isPreloading() const { return _preloading; }
    void setPreloading(bool preloading) { _preloading = preloading; redraw(); }
    TileSubstitutionPolicy getTileSubstitutionPolicy() const { return _substitutionPolicy; }
    void setTileSubstitutionPolicy(TileSubstitutionPolicy policy) { _substitutionPolicy = policy; redraw(); }
    float getZoomLevelBias() const { return _zoomLevelBias; }
    void setZoomLevelBias(float bias) { _zoomLevelBias = bias; redraw(); }
    int getFrameNr() const { return _frameNr; }
    void setFrameNr(int frameNr) { _frameNr = frameNr; redraw(); }
    std::size_t getTextureCacheCapacity() const { return _textureCacheCapacity; }
    void setTextureCacheCapacity(std::size_t capacity) { _textureCacheCapacity = capacity; }
    const std::shared_ptr<TileLoadListener>& getTileLoadListener() const { return _tileLoadListener; }
    void setTileLoadListener(std::shared_ptr<TileLoadListener> listener) { _tileLoadListener = std::move(listener); }

    // The tile (of the layer's frame) that holds a position, and a tile's north-west corner and bounds.
    MapTile calculateMapTile(const MapPos& mapPos, int zoom) const;
    MapPos calculateMapTileOrigin(const MapTile& mapTile) const;
    MapBounds calculateMapTileBounds(const MapTile& mapTile) const;

    // Drops the kept tiles but the visible ones, or all of them.
    virtual void clearTileCaches(bool all);
    bool isUpdateInProgress() const override { return _updating; }
    void onCullChanged(const std::shared_ptr<CullState>& cullState) override;
    void onTilesChanged(bool removeTiles) override;

    // The tiles of the last view.
    const std::vector<VisibleTile>& getVisibleTiles() const { return _visibleTiles; }

private:
    struct CachedTile { std::shared_ptr<TileData> data; unsigned long long lastUse; };
    bool load(const std::vector<MapTile>& tiles);
    bool isVisible(const MapTile& tile) const;

    std::shared_ptr<TileDataSource> _dataSource;
    std::map<MapTile, CachedTile> _cache;
    std::vector<VisibleTile> _visibleTiles;
    unsigned long long _uses = 0;
    bool _preloading = false, _updating = false;
    TileSubstitutionPolicy _substitutionPolicy = TILE_SUBSTITUTION_POLICY_ALL;
    float _zoomLevelBias = 0;
    int _frameNr = 0;
    std::size_t _textureCacheCapacity = 16 * 1024 * 1024;
    std::shared_ptr<TileLoadListener> _tileLoadListener;
};

} // namespace renvinor
