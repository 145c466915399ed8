#pragma once
#include "datasources/NMLModelLODTreeDataSource.h"

#include <string>

namespace renvinor {

// The model LOD trees of the online service at a URL.
class OnlineNMLModelLODTreeDataSource : public NMLModelLODTreeDataSource {
public:
    OnlineNMLModelLODTreeDataSource(std::shared_ptr<Projection> projection, const std::string& serviceURL) :
        NMLModelLODTreeDataSource(std::move(projection)), _serviceURL(serviceURL) {}

private:
    std::string _serviceURL;
};

} // namespace renvinor
