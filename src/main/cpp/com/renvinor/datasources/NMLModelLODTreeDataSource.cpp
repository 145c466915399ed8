// JNI glue of NMLModelLODTreeDataSource.
#include "datasources/NMLModelLODTreeDataSource.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(datasources, NMLModelLODTreeDataSource)
