#include "styles/BillboardStyle.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, BillboardStyle)
#define RV_BILLBOARD_GET(R, N) RV_GET(styles, BillboardStyle, R, N, o->N())
RV_BILLBOARD_GET(jfloat, getAttachAnchorPointX)
RV_BILLBOARD_GET(jfloat, getAttachAnchorPointY)
RV_BILLBOARD_GET(jboolean, isCausesOverlap)
RV_BILLBOARD_GET(jboolean, isHideIfOverlapped)
RV_BILLBOARD_GET(jfloat, getHorizontalOffset)
RV_BILLBOARD_GET(jfloat, getVerticalOffset)
RV_BILLBOARD_GET(jint, getPlacementPriority)
RV_BILLBOARD_GET(jboolean, isScaleWithDPI)
