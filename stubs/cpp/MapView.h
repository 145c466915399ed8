#pragma once
// Stands in for the map view and its renderer, which this library does not rebuild. It keeps a viewport, a camera and
// layers; for each frame that it renders it computes the camera's ViewState (with its Frustum) and CullState and asks
// each layer to update for that view: the layers' own code loads their tiles or elements, and it calls drawBitmap of the
// vector layers' balloon popups. Layers' redraw requests reach it and its RedrawRequestListener. It tells its
// MapEventListener of frames, camera moves and clicks, which it hit-tests with the vector layers, and renders to a
// bitmap that composes the raster tile layers. Its Java front is stubs/java/com/renvinor/stubs/MapView.java.
#include "layers/Layer.h"
#include "ui/MapEventListener.h"
#include "ui/MapRenderListener.h"
#include "ui/RedrawRequestListener.h"

#include <vector>

namespace renvinor {

class MapView {
public:
    MapView() = default;
    MapView(const MapView&) = delete;
    ~MapView();

    void setViewport(int width, int height, float dpi);
    void setCamera(const MapPos& focusPos, float zoom, float rotation, float tilt);
    void addLayer(const std::shared_ptr<Layer>& layer);
    const std::vector<std::shared_ptr<Layer>>& getLayers() const { return _layers; }

    void renderFrame();
    // A touch (Android's MotionEvent actions: 0 down, 1 up, 2 move) in the last frame's view, offered to the editable
    // vector layers from the top one down until one takes it.
    bool onTouchEvent(int action, const ScreenPos& screenPos);
    // The last frame's view; whether a layer asked for a redraw since then.
    const ViewState& getViewState() const { return _viewState; }
    const std::shared_ptr<CullState>& getCullState() const { return _cullState; }
    bool isRedrawRequested() const { return _redrawRequested; }

    // A frame tells onBeforeDrawFrame, onMapMoved (camera changed), onAfterDrawFrame, then, if it left nothing to
    // load, onMapIdle and, the first time after a move, onMapStable. Null stops the events or requests.
    void setMapEventListener(std::shared_ptr<MapEventListener> listener) {
        _mapEventListener = listener ? std::move(listener) : std::make_shared<MapEventListener>();
    }
    void setRedrawRequestListener(std::shared_ptr<RedrawRequestListener> listener) {
        _redrawRequestListener = listener ? std::move(listener) : std::make_shared<RedrawRequestListener>();
    }
    // A click on the last frame: the vector layers' elements hit there (top layer first among equals) go to
    // onVectorElementClicked, nearest first; without any, the map position goes to onMapClicked.
    void click(const ScreenPos& screenPos);
    // Renders a frame and gives the listener the viewport's pixels (RGBA): the raster tile layers composed bottom-up,
    // each with its opacity, over transparency.
    void captureRendering(const std::shared_ptr<MapRenderListener>& listener);

private:
    void requestRedraw();

    std::shared_ptr<MapEventListener> _mapEventListener = std::make_shared<MapEventListener>();
    std::shared_ptr<RedrawRequestListener> _redrawRequestListener = std::make_shared<RedrawRequestListener>();
    bool _moving = false; // until a frame after a camera change leaves nothing to load
    int _width = 256, _height = 256;
    float _dpi = 160, _zoom = 0, _rotation = 0, _tilt = 90;
    MapPos _focusPos;
    bool _cameraChanged = true, _redrawRequested = false;
    std::vector<std::shared_ptr<Layer>> _layers;
    ViewState _viewState;
    std::shared_ptr<CullState> _cullState;
};

} // namespace renvinor
