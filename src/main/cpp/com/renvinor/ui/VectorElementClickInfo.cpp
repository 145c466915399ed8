#include "ui/VectorElementClickInfo.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

#define RV_CLICK_INFO(R, N, E) RV_FN(ui, VectorElementClickInfo, R, VectorElementClickInfo_1##N)(JNIEnv*, jclass, jlong p, jobject) { \
    const VectorElementClickInfo& o = val<VectorElementClickInfo>(p); return E; }
RV_DELETE_VALUE(ui, VectorElementClickInfo)
RV_CLICK_INFO(jlong, getClickPos, newVal(o.getClickPos()))
RV_CLICK_INFO(jlong, getElementClickPos, newVal(o.getElementClickPos()))
RV_CLICK_INFO(jdouble, getDistance, o.getDistance())
RV_CLICK_INFO(jlong, getOrder, o.getOrder())
RV_CLICK_INFO(jlong, getVectorElement, newSp(o.getVectorElement()))
RV_CLICK_INFO(jlong, getLayer, newSp(o.getLayer()))
