#include "graphics/Color.h"
#include "utils/JNIUtils.h"

#include <cstdio>

namespace renvinor {

std::string Color::toString() const {
    char text[48];
    std::snprintf(text, sizeof(text), "Color [r=%d, g=%d, b=%d, a=%d]", _r, _g, _b, _a);
    return text;
}

} // namespace renvinor

using namespace renvinor;

RV_DELETE_VALUE(graphics, Color)
RV_FN(graphics, Color, jlong, new_1Color_1_1SWIG_10)(JNIEnv*, jclass) { return newVal(Color()); }
RV_FN(graphics, Color, jlong, new_1Color_1_1SWIG_11)(JNIEnv*, jclass, jshort r, jshort g, jshort b, jshort a) { return newVal(Color(r, g, b, a)); }
RV_FN(graphics, Color, jlong, new_1Color_1_1SWIG_12)(JNIEnv*, jclass, jint argb) { return newVal(Color(static_cast<std::uint32_t>(argb))); }
RV_FN(graphics, Color, jboolean, Color_1equalsInternal)(JNIEnv*, jclass, jlong p, jobject, jlong other, jobject) { return other && val<Color>(p) == val<Color>(other); }
#define RV_COLOR_GET(R, N, M) RV_FN(graphics, Color, R, Color_1##N)(JNIEnv*, jclass, jlong p, jobject) { return val<Color>(p).M(); }
RV_COLOR_GET(jshort, getR, getR)
RV_COLOR_GET(jshort, getG, getG)
RV_COLOR_GET(jshort, getB, getB)
RV_COLOR_GET(jshort, getA, getA)
RV_COLOR_GET(jint, getARGB, getARGB)
RV_COLOR_GET(jint, hashCodeInternal, hash)
RV_FN(graphics, Color, jstring, Color_1toString)(JNIEnv* e, jclass, jlong p, jobject) { return jstr(e, val<Color>(p).toString()); }
