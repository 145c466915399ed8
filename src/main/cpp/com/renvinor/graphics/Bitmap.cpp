#include "graphics/Bitmap.h"
#include "utils/JNIUtils.h"
#include "utils/Log.h"
#include "wrappedcommons/Vectors.h"

#include <algorithm>
#include <csetjmp>
#include <cstdint>
#include <cstdio>
#include <cstring>
#include <jpeglib.h>
#include <png.h>
#include <zlib.h>

namespace renvinor {

namespace {
    unsigned int pow2(unsigned int value) {
        unsigned int result = 1;
        while (result < value) result <<= 1;
        return result;
    }

    // The internal format: "RVBM", the original width, height and ColorFormat as little-endian 32-bit
    // values, then the unpadded pixel rows compressed with zlib.
    const unsigned char INTERNAL_MAGIC[4] = { 'R', 'V', 'B', 'M' };
    const std::size_t INTERNAL_HEADER_SIZE = 16;

    void putUInt32(std::vector<unsigned char>& out, std::uint32_t value) {
        for (int i = 0; i < 4; i++) out.push_back(static_cast<unsigned char>(value >> (8 * i)));
    }
    std::uint32_t getUInt32(const unsigned char* p) {
        return p[0] | p[1] << 8 | p[2] << 16 | std::uint32_t(p[3]) << 24;
    }

    std::shared_ptr<Bitmap> decodeInternal(const unsigned char* data, std::size_t size, bool pow2Padding) {
        std::uint32_t width = getUInt32(data + 4), height = getUInt32(data + 8), format = getUInt32(data + 12);
        unsigned int bytesPerPixel = format <= COLOR_FORMAT_RGB_565 ? Bitmap::GetBytesPerPixel(ColorFormat(format)) : 0;
        std::uint64_t length = std::uint64_t(width) * height * bytesPerPixel;
        if (bytesPerPixel == 0 || length > (size - INTERNAL_HEADER_SIZE) * 1032) return nullptr; // beyond zlib's ratio
        std::vector<unsigned char> pixels(length);
        uLongf pixelsLength = length;
        if (uncompress(pixels.data(), &pixelsLength, data + INTERNAL_HEADER_SIZE, size - INTERNAL_HEADER_SIZE) != Z_OK || pixelsLength != length) return nullptr;
        return std::make_shared<Bitmap>(pixels.data(), width, height, ColorFormat(format), width * bytesPerPixel, pow2Padding);
    }

    std::shared_ptr<Bitmap> decodePng(const unsigned char* data, std::size_t size, bool pow2Padding) {
        png_image image;
        std::memset(&image, 0, sizeof(image));
        image.version = PNG_IMAGE_VERSION;
        if (!png_image_begin_read_from_memory(&image, data, size)) return nullptr;
        image.flags |= PNG_IMAGE_FLAG_16BIT_sRGB; // 16-bit samples without gAMA/sRGB are sRGB-encoded, as other readers take them
        image.format &= PNG_FORMAT_FLAG_ALPHA | PNG_FORMAT_FLAG_COLOR; // 8-bit gray, gray+alpha, RGB or RGBA
        static const ColorFormat formats[] = { COLOR_FORMAT_GRAYSCALE, COLOR_FORMAT_GRAYSCALE_ALPHA, COLOR_FORMAT_RGB, COLOR_FORMAT_RGBA };
        std::vector<unsigned char> pixels(PNG_IMAGE_SIZE(image));
        if (!png_image_finish_read(&image, nullptr, pixels.data(), 0, nullptr)) return nullptr;
        return std::make_shared<Bitmap>(pixels.data(), image.width, image.height, formats[image.format], PNG_IMAGE_ROW_STRIDE(image), pow2Padding);
    }

    struct JpegError {
        jpeg_error_mgr manager;
        std::jmp_buf jump;
    };

    // libjpeg's errors jump back to the setjmp here, so this frame holds no object with a destructor.
    bool readJpeg(jpeg_decompress_struct& info, JpegError& error, const unsigned char* data, std::size_t size, std::vector<unsigned char>& pixels) {
        if (setjmp(error.jump)) return false;
        jpeg_mem_src(&info, data, size);
        jpeg_read_header(&info, TRUE);
        if (info.out_color_space != JCS_GRAYSCALE) info.out_color_space = JCS_RGB;
        jpeg_start_decompress(&info);
        std::size_t stride = std::size_t(info.output_width) * info.output_components;
        pixels.resize(stride * info.output_height);
        while (info.output_scanline < info.output_height) {
            JSAMPROW row = &pixels[stride * info.output_scanline];
            jpeg_read_scanlines(&info, &row, 1);
        }
        jpeg_finish_decompress(&info);
        return true;
    }

    std::shared_ptr<Bitmap> decodeJpeg(const unsigned char* data, std::size_t size, bool pow2Padding) {
        jpeg_decompress_struct info;
        JpegError error;
        info.err = jpeg_std_error(&error.manager);
        error.manager.error_exit = [](j_common_ptr common) { std::longjmp(reinterpret_cast<JpegError*>(common->err)->jump, 1); };
        jpeg_create_decompress(&info);
        std::vector<unsigned char> pixels;
        std::shared_ptr<Bitmap> bitmap;
        if (readJpeg(info, error, data, size, pixels)) {
            ColorFormat format = info.output_components == 1 ? COLOR_FORMAT_GRAYSCALE : COLOR_FORMAT_RGB;
            bitmap = std::make_shared<Bitmap>(pixels.data(), info.output_width, info.output_height, format, info.output_width * info.output_components, pow2Padding);
        }
        jpeg_destroy_decompress(&info);
        return bitmap;
    }
}

Bitmap::Bitmap(const unsigned char* pixelData, unsigned int width, unsigned int height, ColorFormat colorFormat,
               int bytesPerRow, bool pow2Padding) :
    _width(pow2Padding ? pow2(width) : width), _height(pow2Padding ? pow2(height) : height), _origWidth(width), _origHeight(height),
    _colorFormat(colorFormat), _bytesPerPixel(GetBytesPerPixel(colorFormat)), _pixelData(std::size_t(_width) * _height * _bytesPerPixel)
{
    for (unsigned int y = 0; y < height; y++) {
        std::memcpy(&_pixelData[std::size_t(y) * _width * _bytesPerPixel], pixelData + std::ptrdiff_t(y) * bytesPerRow, std::size_t(width) * _bytesPerPixel);
    }
}

std::vector<unsigned char> Bitmap::compressToPng() const {
    static const std::uint32_t formats[] = { 0, PNG_FORMAT_GRAY, PNG_FORMAT_GA, PNG_FORMAT_RGB, PNG_FORMAT_RGBA, PNG_FORMAT_BGRA };
    std::vector<unsigned char> png;
    if (_colorFormat == COLOR_FORMAT_RGBA_4444 || _colorFormat == COLOR_FORMAT_RGB_565) return getRGBABitmap()->compressToPng();
    if (_colorFormat == COLOR_FORMAT_UNSUPPORTED || _origWidth == 0 || _origHeight == 0) return png;
    png_image image;
    std::memset(&image, 0, sizeof(image));
    image.version = PNG_IMAGE_VERSION;
    image.width = _origWidth;
    image.height = _origHeight;
    image.format = formats[_colorFormat];
    png_alloc_size_t size = 0;
    if (png_image_write_get_memory_size(image, size, 0, _pixelData.data(), _width * _bytesPerPixel, nullptr)) {
        png.resize(size);
        if (!png_image_write_to_memory(&image, png.data(), &size, 0, _pixelData.data(), _width * _bytesPerPixel, nullptr)) size = 0;
        png.resize(size);
    }
    return png;
}

std::vector<unsigned char> Bitmap::compressToInternal() const {
    std::vector<unsigned char> result(INTERNAL_MAGIC, INTERNAL_MAGIC + 4);
    putUInt32(result, _origWidth);
    putUInt32(result, _origHeight);
    putUInt32(result, _colorFormat);
    std::shared_ptr<Bitmap> unpadded = getUnpaddedBitmap();
    const std::vector<unsigned char>& pixels = unpadded->_pixelData;
    uLongf length = compressBound(pixels.size());
    result.resize(INTERNAL_HEADER_SIZE + length);
    compress(&result[INTERNAL_HEADER_SIZE], &length, pixels.data(), pixels.size());
    result.resize(INTERNAL_HEADER_SIZE + length);
    return result;
}

std::shared_ptr<Bitmap> Bitmap::getResizedBitmap(unsigned int width, unsigned int height, bool pow2Padding) const {
    if (width == 0 || height == 0 || _origWidth == 0 || _origHeight == 0) return nullptr;
    // Bilinear per byte channel; the packed 16-bit formats take the nearest pixel.
    bool packed = _colorFormat == COLOR_FORMAT_RGBA_4444 || _colorFormat == COLOR_FORMAT_RGB_565;
    std::vector<unsigned char> pixels(std::size_t(width) * height * _bytesPerPixel);
    auto source = [](unsigned int i, unsigned int size, unsigned int origSize, unsigned int& i0, unsigned int& i1) {
        float f = std::max(0.0f, (i + 0.5f) * origSize / size - 0.5f);
        i0 = std::min(static_cast<unsigned int>(f), origSize - 1);
        i1 = std::min(i0 + 1, origSize - 1);
        return std::min(f - i0, 1.0f);
    };
    for (unsigned int y = 0; y < height; y++) {
        unsigned int y0, y1;
        float wy = source(y, height, _origHeight, y0, y1);
        for (unsigned int x = 0; x < width; x++) {
            unsigned int x0, x1;
            float wx = source(x, width, _origWidth, x0, x1);
            for (unsigned int c = 0; c < _bytesPerPixel; c++) {
                auto at = [&](unsigned int px, unsigned int py) { return _pixelData[(std::size_t(py) * _width + px) * _bytesPerPixel + c]; };
                float value = packed ? at(wx < 0.5f ? x0 : x1, wy < 0.5f ? y0 : y1) :
                    (at(x0, y0) * (1 - wx) + at(x1, y0) * wx) * (1 - wy) + (at(x0, y1) * (1 - wx) + at(x1, y1) * wx) * wy;
                pixels[(std::size_t(y) * width + x) * _bytesPerPixel + c] = static_cast<unsigned char>(value + 0.5f);
            }
        }
    }
    return std::make_shared<Bitmap>(pixels.data(), width, height, _colorFormat, width * _bytesPerPixel, pow2Padding);
}

std::shared_ptr<Bitmap> Bitmap::getSubBitmap(int offsetX, int offsetY, int width, int height, bool pow2Padding) const {
    if (offsetX < 0 || offsetY < 0 || width < 0 || height < 0 || offsetX + width > int(_origWidth) || offsetY + height > int(_origHeight)) return nullptr;
    return std::make_shared<Bitmap>(&_pixelData[(std::size_t(offsetY) * _width + offsetX) * _bytesPerPixel], width, height, _colorFormat, _width * _bytesPerPixel, pow2Padding);
}

std::shared_ptr<Bitmap> Bitmap::getRGBABitmap(bool pow2Padding) const {
    if (_colorFormat == COLOR_FORMAT_UNSUPPORTED) return nullptr;
    std::vector<unsigned char> rgba(std::size_t(_origWidth) * _origHeight * 4);
    for (unsigned int y = 0; y < _origHeight; y++) {
        for (unsigned int x = 0; x < _origWidth; x++) {
            const unsigned char* s = &_pixelData[(std::size_t(y) * _width + x) * _bytesPerPixel];
            unsigned char* d = &rgba[(std::size_t(y) * _origWidth + x) * 4];
            auto set = [d](int r, int g, int b, int a) { d[0] = r; d[1] = g; d[2] = b; d[3] = a; };
            unsigned int v = _bytesPerPixel == 2 ? s[0] | s[1] << 8 : 0;
            switch (_colorFormat) {
            case COLOR_FORMAT_GRAYSCALE: set(s[0], s[0], s[0], 255); break;
            case COLOR_FORMAT_GRAYSCALE_ALPHA: set(s[0], s[0], s[0], s[1]); break;
            case COLOR_FORMAT_RGB: set(s[0], s[1], s[2], 255); break;
            case COLOR_FORMAT_RGBA: set(s[0], s[1], s[2], s[3]); break;
            case COLOR_FORMAT_BGRA: set(s[2], s[1], s[0], s[3]); break;
            case COLOR_FORMAT_RGBA_4444: set((v >> 12) * 17, (v >> 8 & 15) * 17, (v >> 4 & 15) * 17, (v & 15) * 17); break;
            case COLOR_FORMAT_RGB_565: set((v >> 11) << 3 | v >> 13, (v >> 5 & 63) << 2 | (v >> 9 & 3), (v & 31) << 3 | (v >> 2 & 7), 255); break;
            default: break;
            }
        }
    }
    return std::make_shared<Bitmap>(rgba.data(), _origWidth, _origHeight, COLOR_FORMAT_RGBA, _origWidth * 4, pow2Padding);
}

std::shared_ptr<Bitmap> Bitmap::getUnpaddedBitmap() const {
    return std::make_shared<Bitmap>(_pixelData.data(), _origWidth, _origHeight, _colorFormat, _width * _bytesPerPixel, false);
}

std::shared_ptr<Bitmap> Bitmap::CreateFromCompressed(const unsigned char* data, std::size_t size, bool pow2Padding) {
    std::shared_ptr<Bitmap> bitmap;
    if (size > INTERNAL_HEADER_SIZE && std::memcmp(data, INTERNAL_MAGIC, 4) == 0) {
        bitmap = decodeInternal(data, size, pow2Padding);
    } else if (size > 8 && png_sig_cmp(data, 0, 8) == 0) {
        bitmap = decodePng(data, size, pow2Padding);
    } else if (size > 2 && data[0] == 0xFF && data[1] == 0xD8) {
        bitmap = decodeJpeg(data, size, pow2Padding);
    }
    if (!bitmap) Log::Error("Bitmap::CreateFromCompressed: data is not a PNG, JPEG or internal bitmap it can decode");
    return bitmap;
}

unsigned int Bitmap::GetBytesPerPixel(ColorFormat colorFormat) {
    static const unsigned int bytesPerPixel[] = { 0, 1, 2, 3, 4, 4, 2, 2 };
    return bytesPerPixel[colorFormat];
}

} // namespace renvinor

using namespace renvinor;

#define RV_COLOR_FORMAT(F, N) RV_FN(graphics, Bitmap, jint, COLOR_1FORMAT_1##N##_1get)(JNIEnv*, jclass) { return COLOR_FORMAT_##F; }
RV_COLOR_FORMAT(UNSUPPORTED, UNSUPPORTED)
RV_COLOR_FORMAT(GRAYSCALE, GRAYSCALE)
RV_COLOR_FORMAT(GRAYSCALE_ALPHA, GRAYSCALE_1ALPHA)
RV_COLOR_FORMAT(RGB, RGB)
RV_COLOR_FORMAT(RGBA, RGBA)
RV_COLOR_FORMAT(BGRA, BGRA)
RV_COLOR_FORMAT(RGBA_4444, RGBA_14444)
RV_COLOR_FORMAT(RGB_565, RGB_1565)

RV_DELETE(graphics, Bitmap)
RV_FN(graphics, Bitmap, jlong, new_1Bitmap)(JNIEnv*, jclass, jlong data, jobject, jlong width, jlong height, jint format, jint bytesPerRow, jboolean pow2Padding) {
    return newSp(std::make_shared<Bitmap>(val<UnsignedCharVector>(data).data(), width, height, ColorFormat(format), bytesPerRow, pow2Padding));
}
#define RV_BITMAP_GET(R, N) RV_FN(graphics, Bitmap, R, Bitmap_1##N)(JNIEnv*, jclass, jlong p, jobject) { return sp<Bitmap>(p)->N(); }
RV_BITMAP_GET(jlong, getWidth)
RV_BITMAP_GET(jlong, getHeight)
RV_BITMAP_GET(jlong, getOrigWidth)
RV_BITMAP_GET(jlong, getOrigHeight)
RV_BITMAP_GET(jint, getColorFormat)
RV_BITMAP_GET(jlong, getBytesPerPixel)
RV_FN(graphics, Bitmap, jlong, Bitmap_1getPixelDataCopy)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<Bitmap>(p)->getPixelData()); }
RV_FN(graphics, Bitmap, jlong, Bitmap_1compressToPng)(JNIEnv*, jclass, jlong p, jobject) {
    std::vector<unsigned char> png = sp<Bitmap>(p)->compressToPng();
    return png.empty() ? 0 : newVal(std::move(png));
}
RV_FN(graphics, Bitmap, jlong, Bitmap_1compressToInternal)(JNIEnv*, jclass, jlong p, jobject) { return newVal(sp<Bitmap>(p)->compressToInternal()); }
RV_FN(graphics, Bitmap, jlong, Bitmap_1getResizedBitmap)(JNIEnv*, jclass, jlong p, jobject, jlong width, jlong height, jboolean pow2Padding) {
    return newSp(sp<Bitmap>(p)->getResizedBitmap(width, height, pow2Padding));
}
RV_FN(graphics, Bitmap, jlong, Bitmap_1getSubBitmap)(JNIEnv*, jclass, jlong p, jobject, jint x, jint y, jint width, jint height, jboolean pow2Padding) {
    return newSp(sp<Bitmap>(p)->getSubBitmap(x, y, width, height, pow2Padding));
}
RV_FN(graphics, Bitmap, jlong, Bitmap_1getRGBABitmap)(JNIEnv*, jclass, jlong p, jobject, jboolean pow2Padding) { return newSp(sp<Bitmap>(p)->getRGBABitmap(pow2Padding)); }
RV_FN(graphics, Bitmap, jlong, Bitmap_1getUnpaddedBitmap)(JNIEnv*, jclass, jlong p, jobject) { return newSp(sp<Bitmap>(p)->getUnpaddedBitmap()); }
RV_FN(graphics, Bitmap, jlong, Bitmap_1createFromCompressed)(JNIEnv*, jclass, jlong data, jobject, jboolean pow2Padding) {
    return newSp(Bitmap::CreateFromCompressed(val<UnsignedCharVector>(data), pow2Padding));
}
