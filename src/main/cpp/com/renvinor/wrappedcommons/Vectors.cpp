// JNI glue of the wrappedcommons vectors: new, delete, size, get and add.
#include "wrappedcommons/Vectors.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

namespace {
    template<class V> bool inRange(JNIEnv* env, const V& v, jint i) {
        if (i >= 0 && static_cast<std::size_t>(i) < v.size()) return true;
        env->ThrowNew(env->FindClass("java/lang/IndexOutOfBoundsException"), "vector index out of range");
        return false;
    }
}

#define RV_VECTOR(X) RV_DELETE_VALUE(wrappedcommons, X) \
    RV_FN(wrappedcommons, X, jlong, new_1##X)(JNIEnv*, jclass) { return newVal(X()); } \
    RV_FN(wrappedcommons, X, jlong, X##_1size)(JNIEnv*, jclass, jlong p, jobject) { return static_cast<jlong>(val<X>(p).size()); }

// Elements held by value: get gives a copy that Java owns.
#define RV_VALUE_VECTOR(X, E) RV_VECTOR(X) \
    RV_FN(wrappedcommons, X, jlong, X##_1get)(JNIEnv* e, jclass, jlong p, jobject, jint i) { \
        return inRange(e, val<X>(p), i) ? newVal(val<X>(p)[i]) : 0; } \
    RV_FN(wrappedcommons, X, void, X##_1add)(JNIEnv*, jclass, jlong p, jobject, jlong v, jobject) { val<X>(p).push_back(val<E>(v)); }

// Shared elements: get gives a new shared_ptr copy.
#define RV_SHARED_VECTOR(X, E) RV_VECTOR(X) \
    RV_FN(wrappedcommons, X, jlong, X##_1get)(JNIEnv* e, jclass, jlong p, jobject, jint i) { \
        return inRange(e, val<X>(p), i) ? newSp(val<X>(p)[i]) : 0; } \
    RV_FN(wrappedcommons, X, void, X##_1add)(JNIEnv*, jclass, jlong p, jobject, jlong v, jobject) { val<X>(p).push_back(spOrNull<E>(v)); }

RV_VECTOR(UnsignedCharVector)
RV_FN(wrappedcommons, UnsignedCharVector, jshort, UnsignedCharVector_1get)(JNIEnv* e, jclass, jlong p, jobject, jint i) {
    return inRange(e, val<UnsignedCharVector>(p), i) ? val<UnsignedCharVector>(p)[i] : 0;
}
RV_FN(wrappedcommons, UnsignedCharVector, void, UnsignedCharVector_1add)(JNIEnv*, jclass, jlong p, jobject, jshort v) {
    val<UnsignedCharVector>(p).push_back(static_cast<unsigned char>(v));
}

RV_VECTOR(StringVector)
RV_FN(wrappedcommons, StringVector, jstring, StringVector_1get)(JNIEnv* e, jclass, jlong p, jobject, jint i) {
    return inRange(e, val<StringVector>(p), i) ? jstr(e, val<StringVector>(p)[i]) : nullptr;
}
RV_FN(wrappedcommons, StringVector, void, StringVector_1add)(JNIEnv* e, jclass, jlong p, jobject, jstring v) {
    val<StringVector>(p).push_back(str(e, v));
}

RV_VALUE_VECTOR(MapPosVector, MapPos)
RV_VALUE_VECTOR(MapPosVectorVector, MapPosVector)
RV_SHARED_VECTOR(GeometryVector, Geometry)
RV_SHARED_VECTOR(PointGeometryVector, PointGeometry)
RV_SHARED_VECTOR(LineGeometryVector, LineGeometry)
RV_SHARED_VECTOR(PolygonGeometryVector, PolygonGeometry)
RV_SHARED_VECTOR(VectorElementVector, VectorElement)
