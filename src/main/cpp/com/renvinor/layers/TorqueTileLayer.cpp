#include "layers/TorqueTileLayer.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(layers, TorqueTileLayer)
RV_FN(layers, TorqueTileLayer, jlong, new_1TorqueTileLayer)(JNIEnv*, jclass, jlong dataSource, jobject, jlong decoder, jobject) {
    return newSp(std::make_shared<TorqueTileLayer>(sp<TileDataSource>(dataSource), sp<TorqueTileDecoder>(decoder)));
}
RV_GET(layers, TorqueTileLayer, jint, getFrameCount, o->getFrameCount())
RV_GET(layers, TorqueTileLayer, jint, getFrameNr, o->getFrameNr())
RV_SET(layers, TorqueTileLayer, jint, setFrameNr, o->setFrameNr(v))
