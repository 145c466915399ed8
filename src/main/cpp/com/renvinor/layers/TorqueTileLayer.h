#pragma once
#include "layers/VectorTileLayer.h"
#include "vectortiles/TorqueTileDecoder.h"

namespace renvinor {

// A vector tile layer of torque tiles: its decoder's style gives the number of frames, and the frame number picks the
// frame whose tiles it loads.
class TorqueTileLayer : public VectorTileLayer {
public:
    TorqueTileLayer(std::shared_ptr<TileDataSource> dataSource, std::shared_ptr<TorqueTileDecoder> decoder) :
        VectorTileLayer(std::move(dataSource)), _decoder(std::move(decoder)) {}
    int getFrameCount() const { return _decoder->getFrameCount(); }

private:
    std::shared_ptr<TorqueTileDecoder> _decoder;
};

} // namespace renvinor
