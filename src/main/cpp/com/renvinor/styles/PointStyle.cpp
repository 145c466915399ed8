#include "styles/PointStyle.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, PointStyle)
RV_FN(styles, PointStyle, jlong, new_1PointStyle)(JNIEnv*, jclass, jlong color, jobject) { return newSp(std::make_shared<PointStyle>(val<Color>(color))); }
