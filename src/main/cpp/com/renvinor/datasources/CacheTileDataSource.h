#pragma once
#include "datasources/TileDataSource.h"

#include <cstddef>

namespace renvinor {

// The base of the TileData caches in front of a tile source. A change that the source reports clears the cache
// (through the virtual clear) when its tiles are to be removed, and is passed on to the listeners.
class CacheTileDataSource : public TileDataSource, public TileDataSource::OnChangeListener {
public:
    explicit CacheTileDataSource(std::shared_ptr<TileDataSource> dataSource);
    ~CacheTileDataSource() override;

    virtual void clear() = 0;
    virtual std::size_t getCapacity() const = 0;
    virtual void setCapacity(std::size_t capacity) = 0;

    // Tells the source, whose change comes back through onTilesChanged.
    void notifyTilesChanged(TilesType tilesType, bool removeTiles) override;
    using TileDataSource::notifyTilesChanged;
    void onTilesChanged(bool removeTiles) override;

protected:
    std::shared_ptr<TileDataSource> _dataSource;
};

} // namespace renvinor
