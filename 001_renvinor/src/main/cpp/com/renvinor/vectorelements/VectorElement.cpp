#include "vectorelements/VectorElement.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(vectorelements, VectorElement)
