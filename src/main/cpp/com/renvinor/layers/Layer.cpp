#include "layers/Layer.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(layers, Layer)
RV_GET(layers, Layer, jboolean, isUpdateInProgress, o->isUpdateInProgress())
