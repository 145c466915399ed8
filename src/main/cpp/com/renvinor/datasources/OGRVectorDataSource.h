#pragma once
#include "datasources/VectorDataSource.h"
#include "geometry/GeometrySimplifier.h"
#include "styles/StyleSelector.h"

#include <map>
#include <ogrsf_frmts.h>

namespace renvinor {

// The features of an OGR vector file (one layer or all) as vector elements in the data source's projection. Elements
// added and removed are kept until commit (written to the file when it was opened for update) or rollback.
class OGRVectorDataSource : public VectorDataSource {
public:
    OGRVectorDataSource(std::shared_ptr<Projection> projection, std::shared_ptr<StyleSelector> styleSelector,
                        const std::string& url, const std::string* layerName, bool update);
    ~OGRVectorDataSource() override;

    std::string getCodePage() const { return _codePage; }
    void setCodePage(const std::string& codePage) { _codePage = codePage; }
    std::shared_ptr<GeometrySimplifier> getGeometrySimplifier() const { return _simplifier; }
    // Simplifies the features' elements for the tile size of each view that loads them, except those an editor changed.
    void setGeometrySimplifier(std::shared_ptr<GeometrySimplifier> simplifier) { _simplifier = std::move(simplifier); }
    MapBounds getDataExtent() const;
    int getFeatureCount() const;
    StringVector getActiveLayerNames() const;
    StringVector getAvailableLayerNames() const;
    VectorElementVector loadElements(const std::shared_ptr<CullState>& cullState) override;

    void add(const std::shared_ptr<VectorElement>& element);
    bool remove(const std::shared_ptr<VectorElement>& element) override;
    bool isCommitted() const { return _added.empty() && _removed.empty(); }
    VectorElementVector commit();
    VectorElementVector rollback();

private:
    struct ActiveLayer {
        OGRLayer* layer;
        std::unique_ptr<OGRCoordinateTransformation> toWgs84, fromWgs84; // null where the layer has no SRS
    };
    typedef std::pair<size_t, GIntBig> FeatureId; // the layer's index among the active ones, the feature's FID
    struct FeatureGeometry { // a feature's geometry, and the one its element got for a tile size and simplifier
        std::shared_ptr<Geometry> geometry, simplified;
        float tileSize = 0;
        std::shared_ptr<GeometrySimplifier> simplifier;
    };

    std::string _codePage;
    std::shared_ptr<StyleSelector> _styleSelector;
    std::shared_ptr<GeometrySimplifier> _simplifier;
    GDALDataset* _dataset = nullptr;
    bool _update;
    std::vector<ActiveLayer> _layers;
    std::map<FeatureId, std::shared_ptr<VectorElement>> _elements; // the elements loaded so far, kept on reload
    std::map<FeatureId, FeatureGeometry> _geometries;
    VectorElementVector _added, _removed;
};

} // namespace renvinor
