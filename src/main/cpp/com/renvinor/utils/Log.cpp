#include "utils/Log.h"
#include "utils/JNIUtils.h"

#include <cstdarg>
#include <cstdio>
#include <iostream>
#include <mutex>

namespace renvinor {

bool Log::_showError = true;
bool Log::_showWarn = true;
bool Log::_showInfo = true;
bool Log::_showDebug = false;

namespace {
    // android.util.Log priorities
    enum { DEBUG = 3, INFO = 4, WARN = 5, ERROR = 6, ASSERT = 7 };
    std::mutex tagMutex;
    std::string tag = "renvinor";
    jclass logClass = nullptr;
    jmethodID printlnMethod = nullptr;

    std::string format(const char* fmt, va_list args) {
        va_list copy;
        va_copy(copy, args);
        int size = std::vsnprintf(nullptr, 0, fmt, copy);
        va_end(copy);
        std::string result(size > 0 ? size : 0, '\0');
        if (size > 0) std::vsnprintf(&result[0], size + 1, fmt, args);
        return result;
    }
}

void Log::init(JNIEnv* env) {
    jclass cls = env->FindClass("android/util/Log");
    if (!cls) {
        env->ExceptionClear();
        return;
    }
    logClass = static_cast<jclass>(env->NewGlobalRef(cls));
    printlnMethod = env->GetStaticMethodID(logClass, "println", "(ILjava/lang/String;Ljava/lang/String;)I");
    env->DeleteLocalRef(cls);
}

std::string Log::GetTag() {
    std::lock_guard<std::mutex> lock(tagMutex);
    return tag;
}

void Log::SetTag(const std::string& newTag) {
    std::lock_guard<std::mutex> lock(tagMutex);
    tag = newTag;
}

void Log::write(int priority, const std::string& message) {
    JNIEnv* env = jniEnv();
    if (!env || !printlnMethod) {
        std::cerr << GetTag() << ": " << message << std::endl;
        return;
    }
    jstring jtag = jstr(env, GetTag());
    jstring jmessage = jstr(env, message);
    env->CallStaticIntMethod(logClass, printlnMethod, priority, jtag, jmessage);
    env->ExceptionClear();
    env->DeleteLocalRef(jtag);
    env->DeleteLocalRef(jmessage);
}

void Log::Fatal(const std::string& message) { write(ASSERT, message); }
void Log::Error(const std::string& message) { if (_showError) write(ERROR, message); }
void Log::Warn(const std::string& message) { if (_showWarn) write(WARN, message); }
void Log::Info(const std::string& message) { if (_showInfo) write(INFO, message); }
void Log::Debug(const std::string& message) { if (_showDebug) write(DEBUG, message); }

void Log::Errorf(const char* fmt, ...) {
    va_list args;
    va_start(args, fmt);
    std::string message = format(fmt, args);
    va_end(args);
    Error(message);
}

} // namespace renvinor

using renvinor::Log;
using renvinor::str;

RV_FN(utils, Log, void, delete_1Log)(JNIEnv*, jclass, jlong) {}
RV_FN(utils, Log, jboolean, Log_1isShowError)(JNIEnv*, jclass) { return Log::IsShowError(); }
RV_FN(utils, Log, void, Log_1setShowError)(JNIEnv*, jclass, jboolean v) { Log::SetShowError(v); }
RV_FN(utils, Log, jboolean, Log_1isShowWarn)(JNIEnv*, jclass) { return Log::IsShowWarn(); }
RV_FN(utils, Log, void, Log_1setShowWarn)(JNIEnv*, jclass, jboolean v) { Log::SetShowWarn(v); }
RV_FN(utils, Log, jboolean, Log_1isShowInfo)(JNIEnv*, jclass) { return Log::IsShowInfo(); }
RV_FN(utils, Log, void, Log_1setShowInfo)(JNIEnv*, jclass, jboolean v) { Log::SetShowInfo(v); }
RV_FN(utils, Log, jboolean, Log_1isShowDebug)(JNIEnv*, jclass) { return Log::IsShowDebug(); }
RV_FN(utils, Log, void, Log_1setShowDebug)(JNIEnv*, jclass, jboolean v) { Log::SetShowDebug(v); }
RV_FN(utils, Log, jstring, Log_1getTag)(JNIEnv* e, jclass) { return renvinor::jstr(e, Log::GetTag()); }
RV_FN(utils, Log, void, Log_1setTag)(JNIEnv* e, jclass, jstring t) { Log::SetTag(str(e, t)); }
RV_FN(utils, Log, void, Log_1fatal)(JNIEnv* e, jclass, jstring m) { Log::Fatal(str(e, m)); }
RV_FN(utils, Log, void, Log_1error)(JNIEnv* e, jclass, jstring m) { Log::Error(str(e, m)); }
RV_FN(utils, Log, void, Log_1warn)(JNIEnv* e, jclass, jstring m) { Log::Warn(str(e, m)); }
RV_FN(utils, Log, void, Log_1info)(JNIEnv* e, jclass, jstring m) { Log::Info(str(e, m)); }
RV_FN(utils, Log, void, Log_1debug)(JNIEnv* e, jclass, jstring m) { Log::Debug(str(e, m)); }
