#pragma once
#include <jni.h>
#include <string>

namespace renvinor {

// The app's Context for native code, and the device's model and OS from android.os.Build.
class AndroidUtils {
public:
    static void SetContext(JNIEnv* env, jobject context);
    static jobject GetContext(); // a global reference, or null
    static std::string GetDeviceType();
    static std::string GetDeviceOS();
};

} // namespace renvinor
