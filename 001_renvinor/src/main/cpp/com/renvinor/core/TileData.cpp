// JNI glue of TileData.
#include "core/TileData.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_DELETE(core, TileData)
