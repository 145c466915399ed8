#include "vectorelements/Popup.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(vectorelements, Popup)
