#include "utils/AndroidUtils.h"
#include "utils/JNIUtils.h"

namespace renvinor {

namespace {
    jobject context = nullptr;

    std::string buildField(const char* className, const char* field) {
        JNIEnv* env = jniEnv();
        jclass cls = env->FindClass(className);
        auto value = static_cast<jstring>(env->GetStaticObjectField(cls, env->GetStaticFieldID(cls, field, "Ljava/lang/String;")));
        std::string result = str(env, value);
        env->DeleteLocalRef(value);
        env->DeleteLocalRef(cls);
        return result;
    }
}

void AndroidUtils::SetContext(JNIEnv* env, jobject newContext) {
    if (context) env->DeleteGlobalRef(context);
    context = newContext ? env->NewGlobalRef(newContext) : nullptr;
}

jobject AndroidUtils::GetContext() { return context; }

std::string AndroidUtils::GetDeviceType() { return buildField("android/os/Build", "MODEL"); }

std::string AndroidUtils::GetDeviceOS() { return "Android " + buildField("android/os/Build$VERSION", "RELEASE"); }

} // namespace renvinor

using namespace renvinor;

RV_FN(utils, AndroidUtils, void, delete_1AndroidUtils)(JNIEnv*, jclass, jlong) {}
// JNI_OnLoad already keeps the JavaVM (javaVM()), and a Java caller's thread is attached.
RV_FN(utils, AndroidUtils, void, AndroidUtils_1attachJVM)(JNIEnv*, jclass, jobject) {}
RV_FN(utils, AndroidUtils, void, AndroidUtils_1setContext)(JNIEnv* e, jclass, jobject context) { AndroidUtils::SetContext(e, context); }
RV_FN(utils, AndroidUtils, jstring, AndroidUtils_1getDeviceType)(JNIEnv* e, jclass) { return jstr(e, AndroidUtils::GetDeviceType()); }
RV_FN(utils, AndroidUtils, jstring, AndroidUtils_1getDeviceOS)(JNIEnv* e, jclass) { return jstr(e, AndroidUtils::GetDeviceOS()); }
