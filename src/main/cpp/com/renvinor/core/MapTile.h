#pragma once
#include <cstdint>

namespace renvinor {

// A tile in XYZ numbering (y = 0 at the north edge) and an animation frame.
class MapTile {
public:
    int x = 0, y = 0, zoom = 0, frameNr = 0;
    MapTile() = default;
    MapTile(int x, int y, int zoom, int frameNr) : x(x), y(y), zoom(zoom), frameNr(frameNr) {}
    int getX() const { return x; }
    int getY() const { return y; }
    int getZoom() const { return zoom; }
    int getFrameNr() const { return frameNr; }
    MapTile getParent() const { return MapTile(x >> 1, y >> 1, zoom - 1, frameNr); }
    std::uint64_t getTileId() const { return (std::uint64_t(zoom) << 58) | (std::uint64_t(x) << 29) | std::uint64_t(y); }
    bool operator==(const MapTile& t) const { return x == t.x && y == t.y && zoom == t.zoom && frameNr == t.frameNr; }
    bool operator!=(const MapTile& t) const { return !(*this == t); }
    bool operator<(const MapTile& t) const {
        if (zoom != t.zoom) return zoom < t.zoom;
        if (x != t.x) return x < t.x;
        if (y != t.y) return y < t.y;
        return frameNr < t.frameNr;
    }
};

} // namespace renvinor
