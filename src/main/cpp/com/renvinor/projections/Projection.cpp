#include "projections/Projection.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(projections, Projection)
