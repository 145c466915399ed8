#pragma once
#include "graphics/Bitmap.h"

namespace renvinor {

// Receives a map view's rendered map.
class MapRenderListener {
public:
    virtual ~MapRenderListener() = default;
    virtual void onMapRendered(const std::shared_ptr<Bitmap>& mapBitmap) {}
};

} // namespace renvinor
