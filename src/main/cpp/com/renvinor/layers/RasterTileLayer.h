#pragma once
#include "layers/TileLayer.h"

namespace renvinor {

// A tile layer of raster tiles, drawn with an opacity. Its loading is synchronous, so a refresh always shows the
// changed tiles at once, whether synchronizedRefresh is asked for or not.
class RasterTileLayer : public TileLayer {
public:
    using TileLayer::TileLayer;
    float getOpacity() const { return _opacity; }
    void setOpacity(float opacity) { _opacity = opacity; redraw(); }
    bool isSynchronizedRefresh() const { return _synchronizedRefresh; }
    void setSynchronizedRefresh(bool synchronizedRefresh) { _synchronizedRefresh = synchronizedRefresh; redraw(); }

private:
    float _opacity = 1;
    bool _synchronizedRefresh = false;
};

} // namespace renvinor
