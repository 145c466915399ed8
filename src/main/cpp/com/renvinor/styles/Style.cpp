#include "styles/Style.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, Style)
RV_GET(styles, Style, jlong, getColor, newVal(o->getColor()))
