#include "vectortiles/TorqueTileDecoder.h"
#include "utils/JNIUtils.h"

#include <regex>

namespace renvinor {

TorqueTileDecoder::TorqueTileDecoder(const std::string& style) {
    std::smatch match;
    if (std::regex_search(style, match, std::regex("-torque-frame-count\\s*:\\s*(\\d+)"))) _frameCount = std::stoi(match[1]);
}

} // namespace renvinor

using namespace renvinor;

RV_DELETE(vectortiles, TorqueTileDecoder)
RV_FN(vectortiles, TorqueTileDecoder, jlong, new_1TorqueTileDecoder)(JNIEnv* e, jclass, jstring style) {
    return newSp(std::make_shared<TorqueTileDecoder>(str(e, style)));
}
