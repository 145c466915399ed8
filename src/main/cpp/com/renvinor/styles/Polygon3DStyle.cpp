#include "styles/Polygon3DStyle.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, Polygon3DStyle)
