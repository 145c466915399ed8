#include "vectorelements/Billboard.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(vectorelements, Billboard)
RV_GET(vectorelements, Billboard, jlong, getBaseBillboard, newSp(o->getBaseBillboard()))
RV_FN(vectorelements, Billboard, void, Billboard_1setBaseBillboard)(JNIEnv*, jclass, jlong p, jobject, jlong base, jobject) {
    sp<Billboard>(p)->setBaseBillboard(spOrNull<Billboard>(base));
}
RV_GET(vectorelements, Billboard, jlong, getBounds, newVal(o->getBounds()))
RV_GET(vectorelements, Billboard, jlong, getRootGeometry, newSp(o->getRootGeometry()))
RV_GET(vectorelements, Billboard, jlong, getGeometry, newSp(o->getGeometry()))
RV_FN(vectorelements, Billboard, void, Billboard_1setGeometry)(JNIEnv*, jclass, jlong p, jobject, jlong geometry, jobject) {
    sp<Billboard>(p)->setGeometry(spOrNull<Geometry>(geometry));
}
RV_FN(vectorelements, Billboard, void, Billboard_1setPos)(JNIEnv*, jclass, jlong p, jobject, jlong pos, jobject) { sp<Billboard>(p)->setPos(val<MapPos>(pos)); }
RV_GET(vectorelements, Billboard, jfloat, getRotation, o->getRotation())
RV_FN(vectorelements, Billboard, void, Billboard_1setRotation)(JNIEnv*, jclass, jlong p, jobject, jfloat rotation) { sp<Billboard>(p)->setRotation(rotation); }
