#include "styles/Polygon3DStyleBuilder.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, Polygon3DStyleBuilder)
RV_FN(styles, Polygon3DStyleBuilder, jlong, new_1Polygon3DStyleBuilder)(JNIEnv*, jclass) { return newSp(std::make_shared<Polygon3DStyleBuilder>()); }
RV_GET(styles, Polygon3DStyleBuilder, jlong, buildStyle, newSp(o->buildStyle()))
