#include "vectorelements/VectorElement.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(vectorelements, VectorElement)
RV_FN(vectorelements, VectorElement, jlong, new_1VectorElement)(JNIEnv*, jclass, jlong geometry, jobject) {
    return newSp(std::make_shared<VectorElement>(spOrNull<Geometry>(geometry), nullptr));
}
RV_GET(vectorelements, VectorElement, jlong, getGeometry, newSp(o->getGeometry()))
