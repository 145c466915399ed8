#include "utils/JNIUtils.h"
#include "utils/Log.h"

#include <cxxabi.h>
#include <cstdlib>

namespace renvinor {

static JavaVM* _vm = nullptr;

JavaVM* javaVM() { return _vm; }

JNIEnv* jniEnv() {
    JNIEnv* env = nullptr;
    if (!_vm || _vm->GetEnv(reinterpret_cast<void**>(&env), JNI_VERSION_1_6) != JNI_OK) return nullptr;
    return env;
}

std::string str(JNIEnv* env, jstring s) {
    if (!s) return std::string();
    const char* chars = env->GetStringUTFChars(s, nullptr);
    std::string result(chars ? chars : "");
    env->ReleaseStringUTFChars(s, chars);
    return result;
}

jstring jstr(JNIEnv* env, const std::string& s) { return env->NewStringUTF(s.c_str()); }

std::string javaClassName(const std::type_info& type) {
    int status = 0;
    char* demangled = abi::__cxa_demangle(type.name(), nullptr, nullptr, &status);
    std::string name = status == 0 ? demangled : type.name();
    std::free(demangled);
    std::string::size_type pos = name.rfind("::");
    if (pos != std::string::npos) name = name.substr(pos + 2);
    const std::string prefix = "SwigDirector_";
    if (name.compare(0, prefix.size(), prefix) == 0) name = name.substr(prefix.size());
    return name;
}

bool clearException(JNIEnv* env) {
    if (!env->ExceptionCheck()) return false;
    env->ExceptionDescribe();
    env->ExceptionClear();
    return true;
}

void Module::init(JNIEnv* env, jclass cls) {
    moduleClass = static_cast<jclass>(env->NewGlobalRef(cls));
    jclass exact = env->FindClass(className);
    exactClass = static_cast<jclass>(env->NewGlobalRef(exact));
    env->DeleteLocalRef(exact);
    std::string simple = std::string(className).substr(std::string(className).rfind('/') + 1);
    std::string self = std::string("L") + className + ";";
    methodIds.clear();
    for (auto& m : methods) {
        std::string sig = m.second;
        for (std::string::size_type pos; (pos = sig.find('%')) != std::string::npos;) sig.replace(pos, 1, self);
        std::string name = "SwigDirector_" + simple + "_" + m.first;
        methodIds.push_back(env->GetStaticMethodID(cls, name.c_str(), sig.c_str()));
        if (!methodIds.back()) {
            clearException(env);
            Log::Errorf("Module::init: no method %s%s", name.c_str(), sig.c_str());
        }
    }
}

Director::~Director() {
    JNIEnv* env = jniEnv();
    if (_ref && env) {
        if (_weak) env->DeleteWeakGlobalRef(_ref); else env->DeleteGlobalRef(_ref);
    }
}

void Director::connect(JNIEnv* env, jobject obj, bool weakGlobal, const Module& module) {
    _module = &module;
    _weak = weakGlobal;
    _ref = weakGlobal ? env->NewWeakGlobalRef(obj) : env->NewGlobalRef(obj);
    jclass cls = env->GetObjectClass(obj);
    _derived = !env->IsSameObject(cls, module.exactClass);
    env->DeleteLocalRef(cls);
}

void Director::changeOwnership(JNIEnv* env, bool javaTakesOwnership) {
    // While Java owns the native object, the link is weak; once released, it keeps the Java object alive.
    if (!_ref || _weak == javaTakesOwnership) return;
    jobject ref = javaTakesOwnership ? env->NewWeakGlobalRef(_ref) : env->NewGlobalRef(_ref);
    if (_weak) env->DeleteWeakGlobalRef(_ref); else env->DeleteGlobalRef(_ref);
    _ref = ref;
    _weak = javaTakesOwnership;
}

jobject Director::javaObject(JNIEnv* env) const {
    if (!_ref) return nullptr;
    jobject obj = env->NewLocalRef(_ref);
    return obj;
}

} // namespace renvinor

extern "C" JNIEXPORT jint JNICALL JNI_OnLoad(JavaVM* vm, void*) {
    renvinor::_vm = vm;
    JNIEnv* env = renvinor::jniEnv();
    if (!env) return JNI_ERR;
    renvinor::Log::init(env);
    return JNI_VERSION_1_6;
}
