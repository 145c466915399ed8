#include "styles/PolygonStyleBuilder.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, PolygonStyleBuilder)
RV_FN(styles, PolygonStyleBuilder, jlong, new_1PolygonStyleBuilder)(JNIEnv*, jclass) { return newSp(std::make_shared<PolygonStyleBuilder>()); }
RV_GET(styles, PolygonStyleBuilder, jlong, getLineStyle, newSp(o->getLineStyle()))
RV_FN(styles, PolygonStyleBuilder, void, PolygonStyleBuilder_1setLineStyle)(JNIEnv*, jclass, jlong p, jobject, jlong lineStyle, jobject) {
    sp<PolygonStyleBuilder>(p)->setLineStyle(spOrNull<LineStyle>(lineStyle));
}
RV_GET(styles, PolygonStyleBuilder, jlong, buildStyle, newSp(o->buildStyle()))
