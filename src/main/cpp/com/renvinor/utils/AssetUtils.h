#pragma once
#include <jni.h>
#include <memory>
#include <string>
#include <vector>

namespace renvinor {

// Reads the app's assets through the Java AssetManager that setAssetManagerPointer gives.
class AssetUtils {
public:
    static void SetAssetManager(JNIEnv* env, jobject assetManager);
    // The asset's bytes; null (and an error in the log) when it can't be read.
    static std::shared_ptr<std::vector<unsigned char>> LoadBytes(const std::string& path);
};

} // namespace renvinor
