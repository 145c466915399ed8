package com.renvinor.stubs;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.graphics.ViewState;
import com.renvinor.layers.Layer;
import com.renvinor.layers.VectorLayer;
import com.renvinor.ui.MapEventListener;
import com.renvinor.ui.MapRenderListener;
import com.renvinor.ui.RedrawRequestListener;
import com.renvinor.wrappedcommons.VectorElementVector;

/**
 * Stands in for the map view (C++ in stubs/cpp/MapView.h): a viewport, a camera and layers; each rendered frame
 * computes the camera's view and has every layer update for it. It fires its listeners, hit-tests clicks and renders
 * the raster tile layers to a bitmap.
 */
public class MapView {
  private long swigCPtr = MapViewModuleJNI.new_MapView();
  // The native side holds the listeners' Java objects weakly: they stay reachable here while set.
  private MapEventListener mapEventListener;
  private RedrawRequestListener redrawRequestListener;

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

  public void setMapEventListener(MapEventListener listener) {
    mapEventListener = listener;
    MapViewModuleJNI.MapView_setMapEventListener(swigCPtr, this, MapEventListener.getCPtr(listener), listener);
  }

  public void setRedrawRequestListener(RedrawRequestListener listener) {
    redrawRequestListener = listener;
    MapViewModuleJNI.MapView_setRedrawRequestListener(swigCPtr, this, RedrawRequestListener.getCPtr(listener), listener);
  }

  /** A click at a screen position of the last frame. */
  public void click(ScreenPos screenPos) {
    MapViewModuleJNI.MapView_click(swigCPtr, this, ScreenPos.getCPtr(screenPos), screenPos);
  }

  /** Renders a frame and gives the listener its bitmap. */
  public void captureRendering(MapRenderListener listener) {
    MapViewModuleJNI.MapView_captureRendering(swigCPtr, this, MapRenderListener.getCPtr(listener), listener);
  }

  /** Stand-in only: adds a vector layer over a data source that holds the given elements. */
  public VectorLayer addVectorLayer(VectorElementVector elements) {
    return VectorLayer.swigCreatePolymorphicInstance(MapViewModuleJNI.MapView_addVectorLayer(swigCPtr, this, VectorElementVector.getCPtr(elements), elements), true);
  }

  /** A touch (MotionEvent.ACTION_DOWN, ACTION_MOVE or ACTION_UP) in the last frame's view, for the editable vector layers. */
  public boolean onTouchEvent(int action, ScreenPos screenPos) {
    return MapViewModuleJNI.MapView_onTouchEvent(swigCPtr, this, action, ScreenPos.getCPtr(screenPos), screenPos);
  }
}
