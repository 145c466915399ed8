#include "datasources/CacheTileDataSource.h"
#include "utils/JNIUtils.h"

namespace renvinor {

CacheTileDataSource::CacheTileDataSource(std::shared_ptr<TileDataSource> dataSource) :
    TileDataSource(dataSource->getMinZoom(), dataSource->getMaxZoom()), _dataSource(std::move(dataSource)) {
    _dataSource->registerOnChangeListener(this);
}

CacheTileDataSource::~CacheTileDataSource() { _dataSource->unregisterOnChangeListener(this); }

void CacheTileDataSource::notifyTilesChanged(TilesType tilesType, bool removeTiles) {
    _dataSource->notifyTilesChanged(tilesType, removeTiles);
}

void CacheTileDataSource::onTilesChanged(bool removeTiles) {
    if (removeTiles) clear();
    TileDataSource::notifyTilesChanged(TILES_TYPE_BOTH, removeTiles);
}

} // namespace renvinor

using namespace renvinor;

RV_POLY(datasources, CacheTileDataSource)
