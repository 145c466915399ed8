#pragma once
#include "graphics/Bitmap.h"

#include <jni.h>
#include <string>

namespace renvinor {

// Loads bitmaps from files and assets, and converts android.graphics.Bitmap objects to Bitmaps and back.
class BitmapUtils {
public:
    static std::shared_ptr<Bitmap> LoadBitmapFromFile(const std::string& filePath, bool pow2Padding = false);
    static std::shared_ptr<Bitmap> LoadBitmapFromAssets(const std::string& assetPath, bool pow2Padding = false);
    static std::shared_ptr<Bitmap> CreateBitmapFromAndroidBitmap(JNIEnv* env, jobject androidBitmap, bool pow2Padding = false);
    // A new ARGB_8888 android.graphics.Bitmap (a local reference) of the unpadded pixels, or null.
    static jobject CreateAndroidBitmapFromBitmap(JNIEnv* env, const std::shared_ptr<Bitmap>& bitmap);
};

} // namespace renvinor
