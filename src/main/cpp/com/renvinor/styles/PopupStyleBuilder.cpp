#include "styles/PopupStyleBuilder.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, PopupStyleBuilder)
RV_FN(styles, PopupStyleBuilder, jlong, new_1PopupStyleBuilder)(JNIEnv*, jclass) { return newSp(std::make_shared<PopupStyleBuilder>()); }
RV_GET(styles, PopupStyleBuilder, jlong, buildStyle, newSp(o->buildStyle()))
