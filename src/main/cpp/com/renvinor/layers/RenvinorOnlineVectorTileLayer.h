#pragma once
#include "layers/VectorTileLayer.h"

#include <string>

namespace renvinor {

// A vector tile layer over a named source of the online tile service (DEFAULT_SOURCE unless named), with the style
// that an asset holds (null, and an error in the log, when the asset can't be read).
class RenvinorOnlineVectorTileLayer : public VectorTileLayer {
public:
    static const char* const DEFAULT_SOURCE;
    RenvinorOnlineVectorTileLayer(const std::string& source, const std::string& styleAssetName);
    const std::shared_ptr<std::vector<unsigned char>>& getStyle() const { return _style; }

private:
    std::shared_ptr<std::vector<unsigned char>> _style;
};

} // namespace renvinor
