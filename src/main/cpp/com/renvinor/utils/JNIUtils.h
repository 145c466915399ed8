#pragma once
// Shared JNI helpers: handle casts, strings, the standard-function macros and the director helper.
#include <jni.h>
#include <memory>
#include <string>
#include <typeinfo>
#include <utility>
#include <vector>

namespace renvinor {

JavaVM* javaVM();
JNIEnv* jniEnv(); // the current (Java) thread's env, or null

// Handles: a polymorphic or shared class is a heap std::shared_ptr<T>*, a value class a heap T*.
template<class T> std::shared_ptr<T>& sp(jlong p) { return *reinterpret_cast<std::shared_ptr<T>*>(p); }
template<class T> std::shared_ptr<T> spOrNull(jlong p) { return p ? sp<T>(p) : std::shared_ptr<T>(); }
template<class T> T* ptr(jlong p) { return p ? sp<T>(p).get() : nullptr; }
template<class T> jlong newSp(const std::shared_ptr<T>& s) { return s ? reinterpret_cast<jlong>(new std::shared_ptr<T>(s)) : 0; }
template<class T> T& val(jlong p) { return *reinterpret_cast<T*>(p); }
template<class T> jlong newVal(T v) { return reinterpret_cast<jlong>(new T(std::move(v))); }

std::string str(JNIEnv* env, jstring s);
jstring jstr(JNIEnv* env, const std::string& s);
// The Java simple name of an object's most-derived class (a director's class name without its prefix).
std::string javaClassName(const std::type_info& type);
// Describes and clears a pending Java exception; true if there was one.
bool clearException(JNIEnv* env);

// A ModuleJNI class and the SwigDirector_ upcalls that its Java file declares. In a signature, % stands
// for the director class's own type.
struct Module {
    const char* className; // e.g. "com/renvinor/layers/TileLoadListener"
    std::vector<std::pair<const char*, const char*>> methods;
    jclass moduleClass = nullptr;
    jclass exactClass = nullptr;
    std::vector<jmethodID> methodIds;
    void init(JNIEnv* env, jclass moduleClass);
};

template<class R> struct JavaCall;
template<> struct JavaCall<void> { template<class... A> static void call(JNIEnv* e, jclass c, jmethodID m, A... a) { e->CallStaticVoidMethod(c, m, a...); } };
template<> struct JavaCall<jboolean> { template<class... A> static jboolean call(JNIEnv* e, jclass c, jmethodID m, A... a) { return e->CallStaticBooleanMethod(c, m, a...); } };
template<> struct JavaCall<jint> { template<class... A> static jint call(JNIEnv* e, jclass c, jmethodID m, A... a) { return e->CallStaticIntMethod(c, m, a...); } };
template<> struct JavaCall<jlong> { template<class... A> static jlong call(JNIEnv* e, jclass c, jmethodID m, A... a) { return e->CallStaticLongMethod(c, m, a...); } };
template<> struct JavaCall<jobject> { template<class... A> static jobject call(JNIEnv* e, jclass c, jmethodID m, A... a) { return e->CallStaticObjectMethod(c, m, a...); } };

// The link from a native object to the Java object that subclasses it. When that object's class is not
// the wrapped class itself, virtual calls go up to the module's static SwigDirector_ methods.
class Director {
public:
    virtual ~Director();
    void connect(JNIEnv* env, jobject obj, bool weakGlobal, const Module& module);
    void changeOwnership(JNIEnv* env, bool javaTakesOwnership);
    jobject javaObject(JNIEnv* env) const; // a new local reference, or null
    bool isJavaDerived() const { return _derived; }

    // Calls method idx of the module with the Java object first; false when no Java override applies.
    template<class R, class... A> bool upcall(R* result, int idx, A... args) const {
        JNIEnv* env = jniEnv();
        jobject self = _derived && env ? javaObject(env) : nullptr;
        if (!self) return false;
        R r = JavaCall<R>::call(env, _module->moduleClass, _module->methodIds[idx], self, args...);
        env->DeleteLocalRef(self);
        if (clearException(env)) return false;
        *result = r;
        return true;
    }
    template<class... A> bool upcallVoid(int idx, A... args) const {
        JNIEnv* env = jniEnv();
        jobject self = _derived && env ? javaObject(env) : nullptr;
        if (!self) return false;
        env->CallStaticVoidMethod(_module->moduleClass, _module->methodIds[idx], self, args...);
        env->DeleteLocalRef(self);
        clearException(env);
        return true;
    }

private:
    jobject _ref = nullptr;
    bool _weak = false;
    bool _derived = false;
    const Module* _module = nullptr;
};

// A Java subclass calling a method without the explicit split means its super call: run the base code.
template<class T> bool isJavaDerived(T* obj) {
    auto d = dynamic_cast<const Director*>(obj);
    return d && d->isJavaDerived();
}

} // namespace renvinor

// JNI names: Java_com_renvinor_<pkg>_<Class>ModuleJNI_<name>, with '_' in <name> written as '_1'.
#define RV_FN(P, X, R, N) extern "C" JNIEXPORT R JNICALL Java_com_renvinor_##P##_##X##ModuleJNI_##N

#define RV_DELETE_VALUE(P, X) \
    RV_FN(P, X, void, delete_1##X)(JNIEnv*, jclass, jlong p) { delete reinterpret_cast<X*>(p); }

#define RV_DELETE(P, X) \
    RV_FN(P, X, void, delete_1##X)(JNIEnv*, jclass, jlong p) { delete reinterpret_cast<std::shared_ptr<X>*>(p); }

// delete, swigGetClassName and swigGetDirectorObject of a polymorphic class
#define RV_POLY(P, X) RV_DELETE(P, X) \
    RV_FN(P, X, jstring, X##_1swigGetClassName)(JNIEnv* e, jclass, jlong p, jobject) { \
        return p ? renvinor::jstr(e, renvinor::javaClassName(typeid(*renvinor::ptr<X>(p)))) : nullptr; } \
    RV_FN(P, X, jobject, X##_1swigGetDirectorObject)(JNIEnv* e, jclass, jlong p, jobject) { \
        auto d = p ? dynamic_cast<renvinor::Director*>(renvinor::ptr<X>(p)) : nullptr; \
        return d ? d->javaObject(e) : nullptr; }

#define RV_UPCAST(P, X, B) \
    RV_FN(P, X, jlong, X##_1SWIGSmartPtrUpcast)(JNIEnv*, jclass, jlong p) { \
        return p ? renvinor::newSp(std::shared_ptr<B>(renvinor::sp<X>(p))) : 0; }

// The ModuleJNI's swig_module_init and the cached upcalls: RV_MODULE(P, X, {"loadTile", "(%J)J"}, ...)
#define RV_MODULE(P, X, ...) \
    renvinor::Module X##_module{"com/renvinor/" #P "/" #X, {__VA_ARGS__}}; \
    RV_FN(P, X, void, swig_1module_1init)(JNIEnv* e, jclass c) { X##_module.init(e, c); }

#define RV_DIRECTOR(P, X) \
    RV_FN(P, X, void, X##_1director_1connect)(JNIEnv* e, jclass, jobject o, jlong p, jboolean, jboolean weak) { \
        if (auto d = dynamic_cast<renvinor::Director*>(renvinor::ptr<X>(p))) d->connect(e, o, weak, X##_module); } \
    RV_FN(P, X, void, X##_1change_1ownership)(JNIEnv* e, jclass, jobject, jlong p, jboolean take) { \
        if (auto d = dynamic_cast<renvinor::Director*>(renvinor::ptr<X>(p))) d->changeOwnership(e, take); }

// A getter returning expression E of the object o: RV_GET(styles, TextStyle, jint, getFontSize, o->getFontSize())
#define RV_GET(P, X, R, N, E) \
    RV_FN(P, X, R, X##_1##N)(JNIEnv* e, jclass, jlong p, jobject) { auto& o = renvinor::sp<X>(p); (void)e; return E; }

// A setter of one argument v: RV_SET(layers, RasterTileLayer, jfloat, setOpacity, o->setOpacity(v))
#define RV_SET(P, X, T, N, E) \
    RV_FN(P, X, void, X##_1##N)(JNIEnv*, jclass, jlong p, jobject, T v) { auto& o = renvinor::sp<X>(p); E; }
