#pragma once
#include "layers/TileLayer.h"

namespace renvinor {

// A tile layer of vector tiles, kept as the bytes that the source gives.
class VectorTileLayer : public TileLayer {
public:
    using TileLayer::TileLayer;
};

} // namespace renvinor
