#include "utils/BitmapUtils.h"
#include "utils/AssetUtils.h"
#include "utils/JNIUtils.h"
#include "utils/Log.h"

#include <fstream>
#include <iterator>

namespace renvinor {

std::shared_ptr<Bitmap> BitmapUtils::LoadBitmapFromFile(const std::string& filePath, bool pow2Padding) {
    std::ifstream file(filePath, std::ios::binary);
    if (!file) {
        Log::Errorf("BitmapUtils::LoadBitmapFromFile: failed to read %s", filePath.c_str());
        return nullptr;
    }
    std::vector<unsigned char> data((std::istreambuf_iterator<char>(file)), std::istreambuf_iterator<char>());
    return Bitmap::CreateFromCompressed(data, pow2Padding);
}

std::shared_ptr<Bitmap> BitmapUtils::LoadBitmapFromAssets(const std::string& assetPath, bool pow2Padding) {
    auto data = AssetUtils::LoadBytes(assetPath);
    return data ? Bitmap::CreateFromCompressed(*data, pow2Padding) : nullptr;
}

std::shared_ptr<Bitmap> BitmapUtils::CreateBitmapFromAndroidBitmap(JNIEnv* env, jobject androidBitmap, bool pow2Padding) {
    if (!androidBitmap) return nullptr;
    jclass bitmapClass = env->GetObjectClass(androidBitmap);
    jint width = env->CallIntMethod(androidBitmap, env->GetMethodID(bitmapClass, "getWidth", "()I"));
    jint height = env->CallIntMethod(androidBitmap, env->GetMethodID(bitmapClass, "getHeight", "()I"));
    std::vector<jint> argb(std::size_t(width) * height);
    jintArray colors = env->NewIntArray(argb.size());
    env->CallVoidMethod(androidBitmap, env->GetMethodID(bitmapClass, "getPixels", "([IIIIIII)V"), colors, 0, width, 0, 0, width, height);
    env->GetIntArrayRegion(colors, 0, argb.size(), argb.data());
    env->DeleteLocalRef(colors);
    env->DeleteLocalRef(bitmapClass);
    if (clearException(env)) return nullptr;
    std::vector<unsigned char> rgba;
    for (jint c : argb) rgba.insert(rgba.end(), { (unsigned char) (c >> 16), (unsigned char) (c >> 8), (unsigned char) c, (unsigned char) (c >> 24) });
    return std::make_shared<Bitmap>(rgba.data(), width, height, COLOR_FORMAT_RGBA, width * 4, pow2Padding);
}

jobject BitmapUtils::CreateAndroidBitmapFromBitmap(JNIEnv* env, const std::shared_ptr<Bitmap>& bitmap) {
    std::shared_ptr<Bitmap> rgba = bitmap ? bitmap->getRGBABitmap() : nullptr;
    if (!rgba) return nullptr;
    // Looked up on the calling Java thread, so under Robolectric too they resolve in the app's class loader.
    static jclass bitmapClass = static_cast<jclass>(env->NewGlobalRef(env->FindClass("android/graphics/Bitmap")));
    static jclass configClass = static_cast<jclass>(env->NewGlobalRef(env->FindClass("android/graphics/Bitmap$Config")));
    static jmethodID createMethod = env->GetStaticMethodID(bitmapClass, "createBitmap", "([IIILandroid/graphics/Bitmap$Config;)Landroid/graphics/Bitmap;");
    static jfieldID argb8888 = env->GetStaticFieldID(configClass, "ARGB_8888", "Landroid/graphics/Bitmap$Config;");
    const std::vector<unsigned char>& p = rgba->getPixelData();
    std::vector<jint> argb(p.size() / 4);
    for (std::size_t i = 0; i < argb.size(); i++) argb[i] = p[i * 4 + 3] << 24 | p[i * 4] << 16 | p[i * 4 + 1] << 8 | p[i * 4 + 2];
    jintArray colors = env->NewIntArray(argb.size());
    env->SetIntArrayRegion(colors, 0, argb.size(), argb.data());
    jobject config = env->GetStaticObjectField(configClass, argb8888);
    jobject result = env->CallStaticObjectMethod(bitmapClass, createMethod, colors, jint(rgba->getWidth()), jint(rgba->getHeight()), config);
    env->DeleteLocalRef(colors);
    env->DeleteLocalRef(config);
    return clearException(env) ? nullptr : result;
}

} // namespace renvinor

using namespace renvinor;

RV_FN(utils, BitmapUtils, void, delete_1BitmapUtils)(JNIEnv*, jclass, jlong) {}
RV_FN(utils, BitmapUtils, jlong, BitmapUtils_1loadBitmapFromAssets_1_1SWIG_11)(JNIEnv* e, jclass, jstring path, jboolean pow2Padding) {
    return newSp(BitmapUtils::LoadBitmapFromAssets(str(e, path), pow2Padding));
}
RV_FN(utils, BitmapUtils, jlong, BitmapUtils_1loadBitmapFromAssets_1_1SWIG_10)(JNIEnv* e, jclass, jstring path) { return newSp(BitmapUtils::LoadBitmapFromAssets(str(e, path))); }
RV_FN(utils, BitmapUtils, jlong, BitmapUtils_1loadBitmapFromFile_1_1SWIG_11)(JNIEnv* e, jclass, jstring path, jboolean pow2Padding) {
    return newSp(BitmapUtils::LoadBitmapFromFile(str(e, path), pow2Padding));
}
RV_FN(utils, BitmapUtils, jlong, BitmapUtils_1loadBitmapFromFile_1_1SWIG_10)(JNIEnv* e, jclass, jstring path) { return newSp(BitmapUtils::LoadBitmapFromFile(str(e, path))); }
RV_FN(utils, BitmapUtils, jlong, BitmapUtils_1createBitmapFromAndroidBitmap_1_1SWIG_11)(JNIEnv* e, jclass, jobject bitmap, jboolean pow2Padding) {
    return newSp(BitmapUtils::CreateBitmapFromAndroidBitmap(e, bitmap, pow2Padding));
}
RV_FN(utils, BitmapUtils, jlong, BitmapUtils_1createBitmapFromAndroidBitmap_1_1SWIG_10)(JNIEnv* e, jclass, jobject bitmap) {
    return newSp(BitmapUtils::CreateBitmapFromAndroidBitmap(e, bitmap));
}
RV_FN(utils, BitmapUtils, jobject, BitmapUtils_1createAndroidBitmapFromBitmap)(JNIEnv* e, jclass, jlong p, jobject) {
    return BitmapUtils::CreateAndroidBitmapFromBitmap(e, spOrNull<Bitmap>(p));
}
