#include "utils/AssetUtils.h"
#include "utils/JNIUtils.h"
#include "utils/Log.h"

namespace renvinor {

namespace {
    jobject assetManager = nullptr;
    jmethodID openMethod, readMethod, closeMethod;
}

void AssetUtils::SetAssetManager(JNIEnv* env, jobject manager) {
    if (assetManager) env->DeleteGlobalRef(assetManager);
    assetManager = manager ? env->NewGlobalRef(manager) : nullptr;
    if (!manager) return;
    jclass managerClass = env->GetObjectClass(manager);
    openMethod = env->GetMethodID(managerClass, "open", "(Ljava/lang/String;)Ljava/io/InputStream;");
    jclass streamClass = env->FindClass("java/io/InputStream");
    readMethod = env->GetMethodID(streamClass, "read", "([B)I");
    closeMethod = env->GetMethodID(streamClass, "close", "()V");
    env->DeleteLocalRef(managerClass);
    env->DeleteLocalRef(streamClass);
}

std::shared_ptr<std::vector<unsigned char>> AssetUtils::LoadBytes(const std::string& path) {
    JNIEnv* env = jniEnv();
    jobject stream = nullptr;
    if (env && assetManager) {
        jstring jpath = jstr(env, path);
        stream = env->CallObjectMethod(assetManager, openMethod, jpath);
        env->DeleteLocalRef(jpath);
    }
    std::shared_ptr<std::vector<unsigned char>> bytes;
    if (stream) {
        bytes = std::make_shared<std::vector<unsigned char>>();
        jbyteArray buffer = env->NewByteArray(65536);
        for (jint count; (count = env->CallIntMethod(stream, readMethod, buffer)) > 0;) {
            bytes->resize(bytes->size() + count);
            env->GetByteArrayRegion(buffer, 0, count, reinterpret_cast<jbyte*>(bytes->data() + bytes->size() - count));
        }
        if (env->ExceptionCheck()) bytes.reset();
        env->ExceptionClear();
        env->CallVoidMethod(stream, closeMethod);
        env->DeleteLocalRef(buffer);
        env->DeleteLocalRef(stream);
    }
    if (env) env->ExceptionClear(); // a missing asset: FileNotFoundException
    if (!bytes) Log::Errorf("AssetUtils::LoadBytes: failed to load asset %s", path.c_str());
    return bytes;
}

} // namespace renvinor

using namespace renvinor;

RV_FN(utils, AssetUtils, void, delete_1AssetUtils)(JNIEnv*, jclass, jlong) {}
RV_FN(utils, AssetUtils, void, AssetUtils_1setAssetManagerPointer)(JNIEnv* e, jclass, jobject manager) { AssetUtils::SetAssetManager(e, manager); }
RV_FN(utils, AssetUtils, jlong, AssetUtils_1loadBytes)(JNIEnv* e, jclass, jstring path) {
    auto bytes = AssetUtils::LoadBytes(str(e, path));
    return bytes ? newVal(*bytes) : 0;
}
