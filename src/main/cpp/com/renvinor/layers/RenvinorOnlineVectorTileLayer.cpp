#include "layers/RenvinorOnlineVectorTileLayer.h"
#include "datasources/RenvinorOnlineTileDataSource.h"
#include "utils/AssetUtils.h"
#include "utils/JNIUtils.h"

namespace renvinor {

const char* const RenvinorOnlineVectorTileLayer::DEFAULT_SOURCE = "streets";

RenvinorOnlineVectorTileLayer::RenvinorOnlineVectorTileLayer(const std::string& source, const std::string& styleAssetName) :
    VectorTileLayer(std::make_shared<RenvinorOnlineTileDataSource>(source)), _style(AssetUtils::LoadBytes(styleAssetName)) {}

} // namespace renvinor

using namespace renvinor;

RV_POLY(layers, RenvinorOnlineVectorTileLayer)
RV_FN(layers, RenvinorOnlineVectorTileLayer, jlong, new_1RenvinorOnlineVectorTileLayer_1_1SWIG_10)(JNIEnv* e, jclass, jstring style) {
    return newSp(std::make_shared<RenvinorOnlineVectorTileLayer>(RenvinorOnlineVectorTileLayer::DEFAULT_SOURCE, str(e, style)));
}
RV_FN(layers, RenvinorOnlineVectorTileLayer, jlong, new_1RenvinorOnlineVectorTileLayer_1_1SWIG_11)(JNIEnv* e, jclass, jstring source, jstring style) {
    return newSp(std::make_shared<RenvinorOnlineVectorTileLayer>(str(e, source), str(e, style)));
}
