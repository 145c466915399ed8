#include "styles/StyleBuilder.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, StyleBuilder)
RV_GET(styles, StyleBuilder, jlong, getColor, newVal(o->getColor()))
RV_FN(styles, StyleBuilder, void, StyleBuilder_1setColor)(JNIEnv*, jclass, jlong p, jobject, jlong color, jobject) { sp<StyleBuilder>(p)->setColor(val<Color>(color)); }
