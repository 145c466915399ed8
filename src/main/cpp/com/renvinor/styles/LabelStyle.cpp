#include "styles/LabelStyle.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, LabelStyle)
