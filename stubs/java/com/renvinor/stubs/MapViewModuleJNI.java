/*
 * Declares the native entry points that the MapView wrapper calls; each takes the native handle
 * and its Java owner, and object arguments come as a handle plus the Java object.
 */
package com.renvinor.stubs;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.layers.Layer;
import com.renvinor.ui.MapEventListener;
import com.renvinor.ui.MapRenderListener;
import com.renvinor.ui.RedrawRequestListener;
import com.renvinor.wrappedcommons.VectorElementVector;

public class MapViewModuleJNI {
  public final static native long new_MapView();
  public final static native void delete_MapView(long jarg1);
  public final static native void MapView_setViewport(long jarg1, MapView jarg1_, int jarg2, int jarg3, float jarg4);
  public final static native void MapView_setCamera(long jarg1, MapView jarg1_, long jarg2, MapPos jarg2_, float jarg3, float jarg4, float jarg5);
  public final static native void MapView_addLayer(long jarg1, MapView jarg1_, long jarg2, Layer jarg2_);
  public final static native void MapView_renderFrame(long jarg1, MapView jarg1_);
  public final static native long MapView_getViewState(long jarg1, MapView jarg1_);
  public final static native void MapView_setMapEventListener(long jarg1, MapView jarg1_, long jarg2, MapEventListener jarg2_);
  public final static native void MapView_setRedrawRequestListener(long jarg1, MapView jarg1_, long jarg2, RedrawRequestListener jarg2_);
  public final static native void MapView_click(long jarg1, MapView jarg1_, long jarg2, ScreenPos jarg2_);
  public final static native void MapView_captureRendering(long jarg1, MapView jarg1_, long jarg2, MapRenderListener jarg2_);
  public final static native long MapView_addVectorLayer(long jarg1, MapView jarg1_, long jarg2, VectorElementVector jarg2_);
  public final static native boolean MapView_onTouchEvent(long jarg1, MapView jarg1_, int jarg2, long jarg3, ScreenPos jarg3_);
}
