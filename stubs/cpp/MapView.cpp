// The map view stand-in (see MapView.h) and the JNI of its Java front.
#include "MapView.h"
#include "layers/EditableVectorLayer.h"
#include "layers/RasterTileLayer.h"
#include "layers/VectorLayer.h"
#include "projections/EPSG3857.h"
#include "utils/JNIUtils.h"
#include "vectorelements/BalloonPopup.h"

#include <algorithm>

namespace renvinor {

MapView::~MapView() {
    for (auto& layer : _layers) layer->setRedrawRequestHandler(nullptr);
}

void MapView::setViewport(int width, int height, float dpi) {
    _width = width;
    _height = height;
    _dpi = dpi;
    _cameraChanged = true;
}

void MapView::setCamera(const MapPos& focusPos, float zoom, float rotation, float tilt) {
    _focusPos = focusPos;
    _zoom = zoom;
    _rotation = rotation;
    _tilt = tilt;
    _cameraChanged = true;
}

void MapView::addLayer(const std::shared_ptr<Layer>& layer) {
    layer->setRedrawRequestHandler([this] { requestRedraw(); });
    _layers.push_back(layer);
    requestRedraw();
}

void MapView::requestRedraw() {
    _redrawRequested = true;
    auto listener = _redrawRequestListener;
    listener->onRedrawRequested();
}

void MapView::renderFrame() {
    auto events = _mapEventListener;
    events->onBeforeDrawFrame();
    if (_cameraChanged) events->onMapMoved();
    _moving |= _cameraChanged;
    _viewState = ViewState(_focusPos, _zoom, _rotation, _tilt, _width, _height, _dpi);
    _viewState.cameraChanged = _cameraChanged;
    _cameraChanged = _redrawRequested = false;
    _cullState = std::make_shared<CullState>(_viewState);
    for (auto& layer : std::vector<std::shared_ptr<Layer>>(_layers)) layer->onCullChanged(_cullState);
    for (auto& layer : _layers) {
        auto vectorLayer = std::dynamic_pointer_cast<VectorLayer>(layer);
        for (auto& element : vectorLayer ? vectorLayer->getElements() : VectorElementVector()) {
            auto popup = std::dynamic_pointer_cast<BalloonPopup>(element);
            auto root = popup ? popup->getRootGeometry() : nullptr;
            if (root) popup->drawBitmap(_viewState.mapToScreen(root->getCenterPos()), float(_width), float(_height), _viewState.dpToPX);
        }
    }
    events->onAfterDrawFrame();
    if (_redrawRequested || std::any_of(_layers.begin(), _layers.end(), [](auto& layer) { return layer->isUpdateInProgress(); })) return;
    events->onMapIdle();
    if (_moving) {
        _moving = false;
        events->onMapStable();
    }
}

void MapView::click(const ScreenPos& screenPos) {
    std::vector<std::pair<VectorElementHit, std::shared_ptr<Layer>>> hits;
    for (auto it = _layers.rbegin(); it != _layers.rend(); ++it) {
        if (auto vectorLayer = std::dynamic_pointer_cast<VectorLayer>(*it)) {
            for (auto& hit : vectorLayer->hitTest(_viewState, screenPos)) hits.emplace_back(hit, *it);
        }
    }
    std::stable_sort(hits.begin(), hits.end(), [](auto& a, auto& b) { return a.first.distance < b.first.distance; });
    auto events = _mapEventListener;
    MapPos clickPos;
    if (hits.empty()) {
        if (_viewState.screenToMap(screenPos, clickPos)) events->onMapClicked(MapClickInfo(clickPos));
        return;
    }
    std::vector<VectorElementClickInfo> infos;
    for (auto& [hit, layer] : hits) infos.emplace_back(hit, int(infos.size()), layer);
    events->onVectorElementClicked(VectorElementsClickInfo(std::move(infos)));
}

void MapView::captureRendering(const std::shared_ptr<MapRenderListener>& listener) {
    renderFrame();
    // Each raster layer's opacity and its visible tiles: the bounds shown, the bounds of the data and its pixels.
    struct Shown { MapBounds bounds, dataBounds; std::shared_ptr<Bitmap> bitmap; };
    std::vector<std::pair<float, std::vector<Shown>>> rasters;
    for (auto& layer : _layers) {
        auto raster = std::dynamic_pointer_cast<RasterTileLayer>(layer);
        if (!raster) continue;
        rasters.emplace_back(raster->getOpacity(), std::vector<Shown>());
        for (auto& tile : raster->getVisibleTiles()) {
            auto bitmap = tile.data ? Bitmap::CreateFromCompressed(tile.data->getData()) : nullptr;
            if (bitmap) rasters.back().second.push_back({raster->calculateMapTileBounds(tile.tile), raster->calculateMapTileBounds(tile.dataTile), bitmap->getRGBABitmap()});
        }
    }
    std::vector<unsigned char> pixels(std::size_t(_width) * _height * 4);
    for (int y = 0; y < _height; y++) {
        for (int x = 0; x < _width; x++) {
            MapPos pos;
            if (!_viewState.screenToMap(ScreenPos(x + 0.5f, y + 0.5f), pos)) continue;
            unsigned char* to = &pixels[(std::size_t(y) * _width + x) * 4];
            for (auto& [opacity, tiles] : rasters) {
                auto shown = std::find_if(tiles.begin(), tiles.end(), [&](const Shown& s) { return s.bounds.contains(pos); });
                if (shown == tiles.end()) continue;
                const Bitmap& bitmap = *shown->bitmap;
                MapVec size = shown->dataBounds.getDelta();
                int u = std::clamp(int((pos.x - shown->dataBounds.min.x) / size.x * bitmap.getWidth()), 0, int(bitmap.getWidth()) - 1);
                int v = std::clamp(int((shown->dataBounds.max.y - pos.y) / size.y * bitmap.getHeight()), 0, int(bitmap.getHeight()) - 1);
                const unsigned char* from = &bitmap.getPixelData()[(std::size_t(v) * bitmap.getWidth() + u) * 4];
                // "over" with straight alpha
                float a = from[3] / 255.0f * opacity, below = to[3] / 255.0f * (1 - a), sum = a + below;
                for (int c = 0; c < 3; c++) to[c] = sum > 0 ? (unsigned char) std::lround((from[c] * a + to[c] * below) / sum) : 0;
                to[3] = (unsigned char) std::lround(sum * 255);
            }
        }
    }
    listener->onMapRendered(std::make_shared<Bitmap>(pixels.data(), _width, _height, COLOR_FORMAT_RGBA, _width * 4));
}

bool MapView::onTouchEvent(int action, const ScreenPos& screenPos) {
    for (auto it = _layers.rbegin(); it != _layers.rend(); ++it) {
        auto layer = std::dynamic_pointer_cast<EditableVectorLayer>(*it);
        if (layer && layer->onTouchEvent(action, screenPos, _viewState)) return true;
    }
    return false;
}

} // namespace renvinor

using namespace renvinor;

RV_DELETE_VALUE(stubs, MapView)
RV_FN(stubs, MapView, jlong, new_1MapView)(JNIEnv*, jclass) { return reinterpret_cast<jlong>(new MapView()); }
RV_FN(stubs, MapView, void, MapView_1setViewport)(JNIEnv*, jclass, jlong p, jobject, jint width, jint height, jfloat dpi) { val<MapView>(p).setViewport(width, height, dpi); }
RV_FN(stubs, MapView, void, MapView_1setCamera)(JNIEnv*, jclass, jlong p, jobject, jlong focusPos, jobject, jfloat zoom, jfloat rotation, jfloat tilt) {
    val<MapView>(p).setCamera(val<MapPos>(focusPos), zoom, rotation, tilt);
}
RV_FN(stubs, MapView, void, MapView_1addLayer)(JNIEnv*, jclass, jlong p, jobject, jlong layer, jobject) { val<MapView>(p).addLayer(sp<Layer>(layer)); }
RV_FN(stubs, MapView, void, MapView_1renderFrame)(JNIEnv*, jclass, jlong p, jobject) { val<MapView>(p).renderFrame(); }
RV_FN(stubs, MapView, jlong, MapView_1getViewState)(JNIEnv*, jclass, jlong p, jobject) { return newVal(val<MapView>(p).getViewState()); }
RV_FN(stubs, MapView, void, MapView_1setMapEventListener)(JNIEnv*, jclass, jlong p, jobject, jlong listener, jobject) {
    val<MapView>(p).setMapEventListener(spOrNull<MapEventListener>(listener));
}
RV_FN(stubs, MapView, void, MapView_1setRedrawRequestListener)(JNIEnv*, jclass, jlong p, jobject, jlong listener, jobject) {
    val<MapView>(p).setRedrawRequestListener(spOrNull<RedrawRequestListener>(listener));
}
RV_FN(stubs, MapView, void, MapView_1click)(JNIEnv*, jclass, jlong p, jobject, jlong screenPos, jobject) { val<MapView>(p).click(val<ScreenPos>(screenPos)); }
RV_FN(stubs, MapView, void, MapView_1captureRendering)(JNIEnv*, jclass, jlong p, jobject, jlong listener, jobject) {
    val<MapView>(p).captureRendering(sp<MapRenderListener>(listener));
}

// Stand-in only (no data source of the library takes elements from an app): a vector data source that holds the
// elements that it was given, and a VectorLayer over it added to the view.
struct HeldElements : VectorDataSource {
    VectorElementVector elements;
    explicit HeldElements(const VectorElementVector& elements) : VectorDataSource(std::make_shared<EPSG3857>()), elements(elements) {}
    VectorElementVector loadElements(const std::shared_ptr<CullState>&) override { return elements; }
};
RV_FN(stubs, MapView, jlong, MapView_1addVectorLayer)(JNIEnv*, jclass, jlong p, jobject, jlong elements, jobject) {
    auto layer = std::make_shared<VectorLayer>(std::make_shared<HeldElements>(val<VectorElementVector>(elements)));
    val<MapView>(p).addLayer(layer);
    return newSp(layer);
}
RV_FN(stubs, MapView, jboolean, MapView_1onTouchEvent)(JNIEnv*, jclass, jlong p, jobject, jint action, jlong pos, jobject) {
    return val<MapView>(p).onTouchEvent(action, val<ScreenPos>(pos));
}
