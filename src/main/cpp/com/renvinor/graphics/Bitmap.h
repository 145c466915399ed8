#pragma once
#include <cstddef>
#include <memory>
#include <vector>

namespace renvinor {

// The values that BitmapModuleJNI's COLOR_FORMAT_*_get() give to Java.
enum ColorFormat {
    COLOR_FORMAT_UNSUPPORTED = 0,
    COLOR_FORMAT_GRAYSCALE,
    COLOR_FORMAT_GRAYSCALE_ALPHA,
    COLOR_FORMAT_RGB,
    COLOR_FORMAT_RGBA,
    COLOR_FORMAT_BGRA,
    COLOR_FORMAT_RGBA_4444,
    COLOR_FORMAT_RGB_565
};

// Pixel data with rows top-down, optionally padded to power-of-two width and height; the original size
// is kept. RGBA_4444 and RGB_565 pixels are little-endian 16-bit values with red in the high bits. Immutable once built: the methods that change it give new bitmaps.
class Bitmap {
public:
    Bitmap(const unsigned char* pixelData, unsigned int width, unsigned int height, ColorFormat colorFormat,
           int bytesPerRow, bool pow2Padding = false);

    unsigned int getWidth() const { return _width; }
    unsigned int getHeight() const { return _height; }
    unsigned int getOrigWidth() const { return _origWidth; }
    unsigned int getOrigHeight() const { return _origHeight; }
    ColorFormat getColorFormat() const { return _colorFormat; }
    unsigned int getBytesPerPixel() const { return _bytesPerPixel; }
    const std::vector<unsigned char>& getPixelData() const { return _pixelData; }

    std::vector<unsigned char> compressToPng() const; // empty on failure
    std::vector<unsigned char> compressToInternal() const;

    std::shared_ptr<Bitmap> getResizedBitmap(unsigned int width, unsigned int height, bool pow2Padding = false) const;
    std::shared_ptr<Bitmap> getSubBitmap(int offsetX, int offsetY, int width, int height, bool pow2Padding = false) const;
    std::shared_ptr<Bitmap> getRGBABitmap(bool pow2Padding = false) const;
    std::shared_ptr<Bitmap> getUnpaddedBitmap() const;

    // PNG, JPEG or the internal format; null for bytes that it cannot decode.
    static std::shared_ptr<Bitmap> CreateFromCompressed(const unsigned char* data, std::size_t size, bool pow2Padding = false);
    static std::shared_ptr<Bitmap> CreateFromCompressed(const std::vector<unsigned char>& data, bool pow2Padding = false) {
        return CreateFromCompressed(data.data(), data.size(), pow2Padding);
    }
    static unsigned int GetBytesPerPixel(ColorFormat colorFormat);

private:
    unsigned int _width = 0, _height = 0, _origWidth = 0, _origHeight = 0;
    ColorFormat _colorFormat = COLOR_FORMAT_UNSUPPORTED;
    unsigned int _bytesPerPixel = 0;
    std::vector<unsigned char> _pixelData;
};

} // namespace renvinor
