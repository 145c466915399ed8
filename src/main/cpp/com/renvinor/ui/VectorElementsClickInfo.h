#pragma once
#include "ui/VectorElementClickInfo.h"

namespace renvinor {

// A click that hit vector elements: one VectorElementClickInfo per element hit, nearest first.
class VectorElementsClickInfo {
public:
    explicit VectorElementsClickInfo(std::vector<VectorElementClickInfo> infos) : _infos(std::move(infos)) {}
    const std::vector<VectorElementClickInfo>& getVectorElementClickInfos() const { return _infos; }

private:
    std::vector<VectorElementClickInfo> _infos;
};

} // namespace renvinor
