package com.renvinor.stubs;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.graphics.ViewState;
import com.renvinor.layers.Layer;

/**
 * Stands in for the map view (C++ in stubs/cpp/MapView.h): a viewport, a camera and layers; each rendered frame
 * computes the camera's view and has every layer update for it.
 */
public class MapView {
  private long swigCPtr = MapViewModuleJNI.new_MapView();

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      MapViewModuleJNI.delete_MapView(swigCPtr);
      swigCPtr = 0;
    }
  }

  public void setViewport(int width, int height, float dpi) {
    MapViewModuleJNI.MapView_setViewport(swigCPtr, this, width, height, dpi);
  }

  public void setCamera(MapPos focusPos, float zoom, float rotation, float tilt) {
    MapViewModuleJNI.MapView_setCamera(swigCPtr, this, MapPos.getCPtr(focusPos), focusPos, zoom, rotation, tilt);
  }

  public void addLayer(Layer layer) {
    MapViewModuleJNI.MapView_addLayer(swigCPtr, this, Layer.getCPtr(layer), layer);
  }

  public void renderFrame() {
    MapViewModuleJNI.MapView_renderFrame(swigCPtr, this);
  }

  public ViewState getViewState() {
    return new ViewState(MapViewModuleJNI.MapView_getViewState(swigCPtr, this), true);
  }

  /** A touch (MotionEvent.ACTION_DOWN, ACTION_MOVE or ACTION_UP) in the last frame's view, for the editable vector layers. */
  public boolean onTouchEvent(int action, ScreenPos screenPos) {
    return MapViewModuleJNI.MapView_onTouchEvent(swigCPtr, this, action, ScreenPos.getCPtr(screenPos), screenPos);
  }
}
