#include "layers/VectorTileLayer.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(layers, VectorTileLayer)
