#include "ui/VectorElementsClickInfo.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_DELETE_VALUE(ui, VectorElementsClickInfo)
RV_FN(ui, VectorElementsClickInfo, jint, VectorElementsClickInfo_1getVectorElementClickInfoCount)(JNIEnv*, jclass, jlong p, jobject) {
    return jint(val<VectorElementsClickInfo>(p).getVectorElementClickInfos().size());
}
RV_FN(ui, VectorElementsClickInfo, jlong, VectorElementsClickInfo_1getVectorElementClickInfo)(JNIEnv*, jclass, jlong p, jobject, jint index) {
    return newVal(val<VectorElementsClickInfo>(p).getVectorElementClickInfos()[index]);
}
