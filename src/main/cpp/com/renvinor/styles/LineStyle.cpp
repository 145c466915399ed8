#include "styles/LineStyle.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, LineStyle)
RV_FN(styles, LineStyle, jlong, new_1LineStyle)(JNIEnv*, jclass, jlong color, jobject) { return newSp(std::make_shared<LineStyle>(val<Color>(color))); }
