#pragma once
#include "datasources/VectorDataSource.h"
#include "layers/Layer.h"

namespace renvinor {

// An element under a screen position: the map position clicked, the element's point nearest to it and their distance
// in map units (0 inside a polygon).
struct VectorElementHit { std::shared_ptr<VectorElement> element; MapPos clickPos; MapPos elementClickPos; double distance; };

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
    // The elements of the last view at a screen position, nearest first (the last drawn first among equals): points
    // and lines within a few pixels, the inside of polygons, multi-geometries member-wise, billboards and popups by
    // their bounds.
    std::vector<VectorElementHit> hitTest(const ViewState& viewState, const ScreenPos& screenPos) const;

protected:
    std::shared_ptr<VectorDataSource> _dataSource;
    VectorElementVector _elements;

private:
    MapBounds _envelope;
    bool _changed = true, _updating = false;
};

} // namespace renvinor
