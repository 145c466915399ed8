#include "datasources/OGRVectorDataSource.h"
#include "geometry/GeoJSONGeometryReader.h"
#include "geometry/GeoJSONGeometryWriter.h"
#include "utils/JNIUtils.h"
#include "utils/Log.h"
#include "vectorelements/VectorElement.h"

#include <algorithm>
#include <cmath>

namespace renvinor {

OGRVectorDataSource::OGRVectorDataSource(std::shared_ptr<Projection> projection, std::shared_ptr<StyleSelector> styleSelector,
                                         const std::string& url, const std::string* layerName, bool update) :
    VectorDataSource(std::move(projection)), _styleSelector(std::move(styleSelector)), _update(update) {
    GDALAllRegister();
    _dataset = GDALDataset::Open(url.c_str(), GDAL_OF_VECTOR | (update ? GDAL_OF_UPDATE : 0));
    if (!_dataset) {
        Log::Errorf("OGRVectorDataSource: can't open %s", url.c_str());
        return;
    }
    OGRSpatialReference wgs84;
    wgs84.importFromEPSG(4326);
    wgs84.SetAxisMappingStrategy(OAMS_TRADITIONAL_GIS_ORDER);
    for (OGRLayer* layer : _dataset->GetLayers()) {
        if (layerName && *layerName != layer->GetName()) continue;
        ActiveLayer active{layer};
        if (const OGRSpatialReference* srs = layer->GetSpatialRef()) {
            active.toWgs84.reset(OGRCreateCoordinateTransformation(srs, &wgs84));
            active.fromWgs84.reset(OGRCreateCoordinateTransformation(&wgs84, srs));
        }
        _layers.push_back(std::move(active));
    }
    if (_layers.empty()) Log::Errorf("OGRVectorDataSource: no layer %s in %s", layerName ? layerName->c_str() : "", url.c_str());
}

OGRVectorDataSource::~OGRVectorDataSource() {
    _layers.clear();
    if (_dataset) GDALClose(_dataset);
}

MapBounds OGRVectorDataSource::getDataExtent() const {
    MapBounds bounds;
    for (const ActiveLayer& active : _layers) {
        OGREnvelope e;
        if (active.layer->GetExtent(&e, TRUE) != OGRERR_NONE) continue;
        if (active.toWgs84) active.toWgs84->TransformBounds(e.MinX, e.MinY, e.MaxX, e.MaxY, &e.MinX, &e.MinY, &e.MaxX, &e.MaxY, 21);
        bounds.expandToContain(getProjection()->fromWgs84(MapPos(e.MinX, e.MinY)));
        bounds.expandToContain(getProjection()->fromWgs84(MapPos(e.MaxX, e.MaxY)));
    }
    return bounds;
}

int OGRVectorDataSource::getFeatureCount() const {
    GIntBig count = 0;
    for (const ActiveLayer& active : _layers) count += active.layer->GetFeatureCount(TRUE);
    return static_cast<int>(count);
}

StringVector OGRVectorDataSource::getActiveLayerNames() const {
    StringVector names;
    for (const ActiveLayer& active : _layers) names.push_back(active.layer->GetName());
    return names;
}

StringVector OGRVectorDataSource::getAvailableLayerNames() const {
    StringVector names;
    if (_dataset) for (OGRLayer* layer : _dataset->GetLayers()) names.push_back(layer->GetName());
    return names;
}

VectorElementVector OGRVectorDataSource::loadElements(const std::shared_ptr<CullState>& cullState) {
    const MapBounds& envelope = cullState->getEnvelope();
    MapPos min = getProjection()->toWgs84(envelope.min), max = getProjection()->toWgs84(envelope.max);
    float mapTileSize = getProjection()->getBounds().getDelta().x / std::pow(2.0f, cullState->getViewState().zoom);
    GeoJSONGeometryReader reader;
    reader.setTargetProjection(getProjection());
    VectorElementVector elements;
    for (size_t i = 0; i < _layers.size(); i++) {
        ActiveLayer& active = _layers[i];
        double x0 = min.x, y0 = min.y, x1 = max.x, y1 = max.y;
        if (active.fromWgs84) active.fromWgs84->TransformBounds(min.x, min.y, max.x, max.y, &x0, &y0, &x1, &y1, 21);
        active.layer->SetSpatialFilterRect(x0, y0, x1, y1);
        active.layer->ResetReading();
        while (OGRFeatureUniquePtr feature{active.layer->GetNextFeature()}) {
            std::shared_ptr<VectorElement>& element = _elements[{i, feature->GetFID()}];
            FeatureGeometry& source = _geometries[{i, feature->GetFID()}];
            if (!element && feature->GetGeometryRef()) {
                // The geometry goes to the map projection through WGS84 GeoJSON.
                std::unique_ptr<OGRGeometry> ogrGeometry(feature->GetGeometryRef()->clone());
                if (active.toWgs84) ogrGeometry->transform(active.toWgs84.get());
                char* json = ogrGeometry->exportToJson();
                std::shared_ptr<Geometry> geometry = reader.readGeometry(json);
                CPLFree(json);
                if (geometry) element = std::make_shared<VectorElement>(geometry, _styleSelector ? _styleSelector->getStyle() : nullptr);
                source = {geometry, geometry};
            }
            // A kept element that no editor changed gets the simplified geometry for this tile size.
            if (element && source.geometry && element->getGeometry() == source.simplified && (source.tileSize != mapTileSize || source.simplifier != _simplifier)) {
                source.tileSize = mapTileSize, source.simplifier = _simplifier;
                source.simplified = _simplifier ? _simplifier->simplify(source.geometry, mapTileSize) : source.geometry;
                if (source.simplified && source.simplified != element->getGeometry()) element->setGeometry(source.simplified);
            }
            if (element && std::find(_removed.begin(), _removed.end(), element) == _removed.end()) elements.push_back(element);
        }
        active.layer->SetSpatialFilter(nullptr);
    }
    for (const auto& element : _added) {
        if (element->getBounds().intersects(envelope)) elements.push_back(element);
    }
    return elements;
}

void OGRVectorDataSource::add(const std::shared_ptr<VectorElement>& element) {
    _added.push_back(element);
    notifyElementsChanged();
}

bool OGRVectorDataSource::remove(const std::shared_ptr<VectorElement>& element) {
    auto added = std::find(_added.begin(), _added.end(), element);
    if (added != _added.end()) {
        _added.erase(added);
    } else {
        auto loaded = std::find_if(_elements.begin(), _elements.end(), [&](const auto& e) { return e.second == element; });
        if (loaded == _elements.end() || std::find(_removed.begin(), _removed.end(), element) != _removed.end()) return false;
        _removed.push_back(element);
    }
    notifyElementsChanged();
    return true;
}

VectorElementVector OGRVectorDataSource::commit() {
    if (!_update || _layers.empty()) {
        Log::Error("OGRVectorDataSource::commit: the data source is not open for update");
        return {};
    }
    // Additions go to the first active layer.
    ActiveLayer& active = _layers.front();
    GeoJSONGeometryWriter writer;
    writer.setSourceProjection(getProjection());
    VectorElementVector committed;
    for (const auto& element : _added) {
        OGRFeatureUniquePtr feature(OGRFeature::CreateFeature(active.layer->GetLayerDefn()));
        OGRGeometry* geometry = OGRGeometryFactory::createFromGeoJson(writer.writeGeometry(element->getGeometry()).c_str());
        if (geometry && active.fromWgs84) geometry->transform(active.fromWgs84.get());
        feature->SetGeometryDirectly(geometry);
        if (active.layer->CreateFeature(feature.get()) != OGRERR_NONE) {
            Log::Errorf("OGRVectorDataSource::commit: can't add a feature to %s", active.layer->GetName());
            continue;
        }
        _elements[{0, feature->GetFID()}] = element;
        committed.push_back(element);
    }
    for (const auto& element : _removed) {
        auto loaded = std::find_if(_elements.begin(), _elements.end(), [&](const auto& e) { return e.second == element; });
        if (_layers[loaded->first.first].layer->DeleteFeature(loaded->first.second) != OGRERR_NONE) {
            Log::Errorf("OGRVectorDataSource::commit: can't delete feature %lld", static_cast<long long>(loaded->first.second));
            continue;
        }
        _geometries.erase(loaded->first);
        _elements.erase(loaded);
        committed.push_back(element);
    }
    for (ActiveLayer& layer : _layers) layer.layer->SyncToDisk();
    _dataset->FlushCache();
    _added.clear();
    _removed.clear();
    notifyElementsChanged();
    return committed;
}

VectorElementVector OGRVectorDataSource::rollback() {
    VectorElementVector changes(_added);
    changes.insert(changes.end(), _removed.begin(), _removed.end());
    _added.clear();
    _removed.clear();
    notifyElementsChanged();
    return changes;
}

class SwigDirector_OGRVectorDataSource : public OGRVectorDataSource, public Director {
public:
    using OGRVectorDataSource::OGRVectorDataSource;
    VectorElementVector loadElements(const std::shared_ptr<CullState>& cullState) override {
        jlong r; // the Java upcall wraps the cull state without owning it
        if (upcall(&r, 0, reinterpret_cast<jlong>(cullState.get()))) return r ? val<VectorElementVector>(r) : VectorElementVector();
        return OGRVectorDataSource::loadElements(cullState);
    }
};

} // namespace renvinor

using namespace renvinor;

static jlong newOGRVectorDataSource(JNIEnv* e, jlong projection, jlong styleSelector, jstring url, jstring layerName, bool update) {
    std::string name = str(e, layerName);
    return newSp<OGRVectorDataSource>(std::make_shared<SwigDirector_OGRVectorDataSource>(
        spOrNull<Projection>(projection), spOrNull<StyleSelector>(styleSelector), str(e, url), layerName ? &name : nullptr, update));
}

RV_DELETE(datasources, OGRVectorDataSource)
RV_UPCAST(datasources, OGRVectorDataSource, VectorDataSource)
RV_MODULE(datasources, OGRVectorDataSource, {"loadElements", "(%J)J"})
RV_DIRECTOR(datasources, OGRVectorDataSource)
RV_FN(datasources, OGRVectorDataSource, jlong, new_1OGRVectorDataSource_1_1SWIG_10)(JNIEnv* e, jclass, jlong proj, jobject, jlong sel, jobject, jstring url) {
    return newOGRVectorDataSource(e, proj, sel, url, nullptr, false);
}
RV_FN(datasources, OGRVectorDataSource, jlong, new_1OGRVectorDataSource_1_1SWIG_11)(JNIEnv* e, jclass, jlong proj, jobject, jlong sel, jobject, jstring url, jboolean update) {
    return newOGRVectorDataSource(e, proj, sel, url, nullptr, update);
}
RV_FN(datasources, OGRVectorDataSource, jlong, new_1OGRVectorDataSource_1_1SWIG_12)(JNIEnv* e, jclass, jlong proj, jobject, jlong sel, jobject, jstring url, jstring layerName, jboolean update) {
    return newOGRVectorDataSource(e, proj, sel, url, layerName, update);
}
RV_GET(datasources, OGRVectorDataSource, jstring, getCodePage, jstr(e, o->getCodePage()))
RV_FN(datasources, OGRVectorDataSource, void, OGRVectorDataSource_1setCodePage)(JNIEnv* e, jclass, jlong p, jobject, jstring codePage) {
    sp<OGRVectorDataSource>(p)->setCodePage(str(e, codePage));
}
RV_GET(datasources, OGRVectorDataSource, jlong, getGeometrySimplifier, newSp(o->getGeometrySimplifier()))
RV_FN(datasources, OGRVectorDataSource, void, OGRVectorDataSource_1setGeometrySimplifier)(JNIEnv*, jclass, jlong p, jobject, jlong simplifier, jobject) {
    sp<OGRVectorDataSource>(p)->setGeometrySimplifier(spOrNull<GeometrySimplifier>(simplifier));
}
RV_GET(datasources, OGRVectorDataSource, jlong, getDataExtent, newVal(o->getDataExtent()))
RV_GET(datasources, OGRVectorDataSource, jint, getFeatureCount, o->getFeatureCount())
RV_GET(datasources, OGRVectorDataSource, jlong, getActiveLayerNames, newVal(o->getActiveLayerNames()))
RV_GET(datasources, OGRVectorDataSource, jlong, getAvailableLayerNames, newVal(o->getAvailableLayerNames()))
RV_FN(datasources, OGRVectorDataSource, void, OGRVectorDataSource_1add)(JNIEnv*, jclass, jlong p, jobject, jlong element, jobject) {
    sp<OGRVectorDataSource>(p)->add(sp<VectorElement>(element));
}
RV_FN(datasources, OGRVectorDataSource, jboolean, OGRVectorDataSource_1remove)(JNIEnv*, jclass, jlong p, jobject, jlong element, jobject) {
    return sp<OGRVectorDataSource>(p)->remove(spOrNull<VectorElement>(element));
}
RV_GET(datasources, OGRVectorDataSource, jboolean, isCommitted, o->isCommitted())
RV_GET(datasources, OGRVectorDataSource, jlong, commit, newVal(o->commit()))
RV_GET(datasources, OGRVectorDataSource, jlong, rollback, newVal(o->rollback()))
RV_FN(datasources, OGRVectorDataSource, jlong, OGRVectorDataSource_1loadElements)(JNIEnv*, jclass, jlong p, jobject, jlong cullState, jobject) {
    return newVal(sp<OGRVectorDataSource>(p)->loadElements(std::make_shared<CullState>(val<CullState>(cullState))));
}
RV_FN(datasources, OGRVectorDataSource, jlong, OGRVectorDataSource_1loadElementsSwigExplicitOGRVectorDataSource)(JNIEnv*, jclass, jlong p, jobject, jlong cullState, jobject) {
    return newVal(sp<OGRVectorDataSource>(p)->OGRVectorDataSource::loadElements(std::make_shared<CullState>(val<CullState>(cullState))));
}
RV_FN(datasources, OGRVectorDataSource, void, OGRVectorDataSource_1setConfigOption)(JNIEnv* e, jclass, jstring key, jstring value) {
    CPLSetConfigOption(str(e, key).c_str(), value ? str(e, value).c_str() : nullptr);
}
RV_FN(datasources, OGRVectorDataSource, jstring, OGRVectorDataSource_1getConfigOption)(JNIEnv* e, jclass, jstring key) {
    const char* value = CPLGetConfigOption(str(e, key).c_str(), nullptr);
    return value ? jstr(e, value) : nullptr;
}
