#include "graphics/RasterTileBitmap.h"
#include "utils/JNIUtils.h"
#include "wrappedcommons/Vectors.h"

namespace renvinor {

std::shared_ptr<Bitmap> RasterTileBitmap::getBitmap() const {
    if (!_bitmap && !_compressed.empty()) _bitmap = Bitmap::CreateFromCompressed(_compressed);
    return _bitmap;
}

const std::vector<unsigned char>& RasterTileBitmap::getCompressed() const {
    if (_compressed.empty() && _bitmap) _compressed = _bitmap->compressToPng();
    return _compressed;
}

} // namespace renvinor

using namespace renvinor;

RV_DELETE(graphics, RasterTileBitmap)
RV_FN(graphics, RasterTileBitmap, jlong, new_1RasterTileBitmap_1_1SWIG_10)(JNIEnv*, jclass, jlong b, jobject) { return newSp(std::make_shared<RasterTileBitmap>(spOrNull<Bitmap>(b))); }
RV_FN(graphics, RasterTileBitmap, jlong, new_1RasterTileBitmap_1_1SWIG_11)(JNIEnv*, jclass, jlong v, jobject) { return newSp(std::make_shared<RasterTileBitmap>(val<UnsignedCharVector>(v))); }
RV_FN(graphics, RasterTileBitmap, jlong, RasterTileBitmap_1getBitmap)(JNIEnv*, jclass, jlong p, jobject) { return newSp(ptr<RasterTileBitmap>(p)->getBitmap()); }
RV_FN(graphics, RasterTileBitmap, jlong, RasterTileBitmap_1getCompressed)(JNIEnv*, jclass, jlong p, jobject) { return newVal(ptr<RasterTileBitmap>(p)->getCompressed()); }
