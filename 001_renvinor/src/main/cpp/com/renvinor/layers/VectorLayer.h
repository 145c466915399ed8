#pragma once
#include "datasources/VectorDataSource.h"
#include "layers/Layer.h"

namespace renvinor {

// A layer of a vector data source's elements: for a view whose envelope differs from the last one's, or after the
// source has changed, it loads the elements of the view from the source and keeps them.
class VectorLayer : public Layer, public VectorDataSource::OnChangeListener {
public:
    explicit VectorLayer(std::shared_ptr<VectorDataSource> dataSource);
    ~VectorLayer() override;

    const std::shared_ptr<VectorDataSource>& getDataSource() const { return _dataSource; }
    // The elements of the last view.
    const VectorElementVector& getElements() const { return _elements; }
    bool isUpdateInProgress() const override { return _updating; }
    void onCullChanged(const std::shared_ptr<CullState>& cullState) override;
    void onElementsChanged() override { _changed = true; redraw(); }

protected:
    std::shared_ptr<VectorDataSource> _dataSource;
    VectorElementVector _elements;

private:
    MapBounds _envelope;
    bool _changed = true, _updating = false;
};

} // namespace renvinor
