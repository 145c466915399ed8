#pragma once

namespace renvinor {

// Hears when a tile layer has loaded the tiles of a view: the visible ones, and those beyond it that it preloads.
class TileLoadListener {
public:
    virtual ~TileLoadListener() = default;
    virtual void onVisibleTilesLoaded() {}
    virtual void onPreloadingTilesLoaded() {}
};

} // namespace renvinor
