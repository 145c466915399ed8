#pragma once
// The native logger: messages go to android.util.Log with the current tag, as the show flags allow.
#include <jni.h>
#include <string>

namespace renvinor {

class Log {
public:
    static void init(JNIEnv* env);

    static bool IsShowError() { return _showError; }
    static void SetShowError(bool value) { _showError = value; }
    static bool IsShowWarn() { return _showWarn; }
    static void SetShowWarn(bool value) { _showWarn = value; }
    static bool IsShowInfo() { return _showInfo; }
    static void SetShowInfo(bool value) { _showInfo = value; }
    static bool IsShowDebug() { return _showDebug; }
    static void SetShowDebug(bool value) { _showDebug = value; }
    static std::string GetTag();
    static void SetTag(const std::string& tag);

    static void Fatal(const std::string& message);
    static void Error(const std::string& message);
    static void Warn(const std::string& message);
    static void Info(const std::string& message);
    static void Debug(const std::string& message);
    static void Errorf(const char* format, ...);

private:
    static void write(int priority, const std::string& message);

    static bool _showError;
    static bool _showWarn;
    static bool _showInfo;
    static bool _showDebug;
};

} // namespace renvinor
