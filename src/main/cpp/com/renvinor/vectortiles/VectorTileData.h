#pragma once
#include "core/TileData.h"

namespace renvinor {

// The bytes of a vector tile.
class VectorTileData : public TileData {
public:
    using TileData::TileData;
};

} // namespace renvinor
