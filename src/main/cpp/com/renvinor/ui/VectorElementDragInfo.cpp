#include "ui/VectorElementDragInfo.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_DELETE_VALUE(ui, VectorElementDragInfo)
RV_FN(ui, VectorElementDragInfo, jint, VectorElementDragInfo_1getDragMode)(JNIEnv*, jclass, jlong p, jobject) { return val<VectorElementDragInfo>(p).dragMode; }
RV_FN(ui, VectorElementDragInfo, jlong, VectorElementDragInfo_1getScreenPos)(JNIEnv*, jclass, jlong p, jobject) { return reinterpret_cast<jlong>(&val<VectorElementDragInfo>(p).screenPos); }
RV_FN(ui, VectorElementDragInfo, jlong, VectorElementDragInfo_1getMapPos)(JNIEnv*, jclass, jlong p, jobject) { return reinterpret_cast<jlong>(&val<VectorElementDragInfo>(p).mapPos); }
RV_FN(ui, VectorElementDragInfo, jlong, VectorElementDragInfo_1getVectorElement)(JNIEnv*, jclass, jlong p, jobject) { return newSp(val<VectorElementDragInfo>(p).vectorElement); }
