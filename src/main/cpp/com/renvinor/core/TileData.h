#pragma once
#include <utility>
#include <vector>

namespace renvinor {

// The bytes of one tile as a tile source gives them: a compressed raster image or a vector tile.
class TileData {
public:
    explicit TileData(std::vector<unsigned char> data) : _data(std::move(data)) {}
    virtual ~TileData() = default;
    const std::vector<unsigned char>& getData() const { return _data; }

private:
    std::vector<unsigned char> _data;
};

} // namespace renvinor
