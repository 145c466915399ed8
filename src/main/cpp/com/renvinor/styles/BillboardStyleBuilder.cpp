#include "styles/BillboardStyleBuilder.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, BillboardStyleBuilder)
