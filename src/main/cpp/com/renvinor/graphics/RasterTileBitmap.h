#pragma once
#include "graphics/Bitmap.h"

#include <memory>
#include <utility>
#include <vector>

namespace renvinor {

// A raster tile as a bitmap or as its compressed image (PNG, JPEG or the internal format); each form is
// made from the other when first asked for.
class RasterTileBitmap {
public:
    explicit RasterTileBitmap(std::shared_ptr<Bitmap> bitmap) : _bitmap(std::move(bitmap)) {}
    explicit RasterTileBitmap(std::vector<unsigned char> compressed) : _compressed(std::move(compressed)) {}

    std::shared_ptr<Bitmap> getBitmap() const; // null if the bytes don't decode
    const std::vector<unsigned char>& getCompressed() const; // PNG of the bitmap

private:
    mutable std::shared_ptr<Bitmap> _bitmap;
    mutable std::vector<unsigned char> _compressed;
};

} // namespace renvinor
