#pragma once
#include "projections/Projection.h"

#include <memory>

namespace renvinor {

// The base of the sources of 3D model LOD trees: their projection. Nothing in this code loads such trees.
class NMLModelLODTreeDataSource {
public:
    explicit NMLModelLODTreeDataSource(std::shared_ptr<Projection> projection) : _projection(std::move(projection)) {}
    virtual ~NMLModelLODTreeDataSource() = default;

private:
    std::shared_ptr<Projection> _projection;
};

} // namespace renvinor
