#include "styles/StyleSelector.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_DELETE(styles, StyleSelector)
