// The map view stand-in (see MapView.h) and the JNI of its Java front.
#include "MapView.h"
#include "layers/EditableVectorLayer.h"
#include "utils/JNIUtils.h"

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
    layer->setRedrawRequestHandler([this] { _redrawRequested = true; });
    _layers.push_back(layer);
    _redrawRequested = true;
}

void MapView::renderFrame() {
    _viewState = ViewState(_focusPos, _zoom, _rotation, _tilt, _width, _height, _dpi);
    _viewState.cameraChanged = _cameraChanged;
    _cameraChanged = _redrawRequested = false;
    _cullState = std::make_shared<CullState>(_viewState);
    for (auto& layer : std::vector<std::shared_ptr<Layer>>(_layers)) layer->onCullChanged(_cullState);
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
RV_FN(stubs, MapView, jboolean, MapView_1onTouchEvent)(JNIEnv*, jclass, jlong p, jobject, jint action, jlong pos, jobject) {
    return val<MapView>(p).onTouchEvent(action, val<ScreenPos>(pos));
}
