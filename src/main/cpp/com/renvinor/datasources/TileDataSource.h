#pragma once
#include "core/MapTile.h"
#include "core/TileData.h"

#include <memory>
#include <vector>

namespace renvinor {

// Which tiles a change concerns: the values of Java's TilesType.
enum TilesType { TILES_TYPE_VISIBLE, TILES_TYPE_PRELOADING, TILES_TYPE_BOTH };

// The base of every tile source, older and newer: a zoom range and the tiles' data. What shows or caches
// the tiles registers an OnChangeListener and hears when they change.
class TileDataSource {
public:
    struct OnChangeListener {
        virtual ~OnChangeListener() = default;
        virtual void onTilesChanged(bool removeTiles) = 0;
    };

    TileDataSource(int minZoom, int maxZoom) : _minZoom(minZoom), _maxZoom(maxZoom) {}
    virtual ~TileDataSource() = default;

    int getMinZoom() const { return _minZoom; }
    int getMaxZoom() const { return _maxZoom; }

    // The tile's data, or null (also outside the zoom range).
    virtual std::shared_ptr<TileData> loadTile(const MapTile& tile) { return nullptr; }

    // The boolean form passes on to the TilesType form (TILES_TYPE_BOTH); the base of that one tells the
    // listeners.
    virtual void notifyTilesChanged(bool removeTiles) { notifyTilesChanged(TILES_TYPE_BOTH, removeTiles); }
    virtual void notifyTilesChanged(TilesType tilesType, bool removeTiles);

    // The source does not own its listeners: each unregisters itself before it goes.
    void registerOnChangeListener(OnChangeListener* listener) { _listeners.push_back(listener); }
    void unregisterOnChangeListener(OnChangeListener* listener);

protected:
    bool inZoomRange(const MapTile& tile) const { return tile.zoom >= _minZoom && tile.zoom <= _maxZoom; }

    int _minZoom, _maxZoom;

private:
    std::vector<OnChangeListener*> _listeners;
};

} // namespace renvinor
