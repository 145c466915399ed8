/*
 * Declares the native entry points for MapRenderListener and its single callback, which native
 * code calls after a map render. The callback wraps the raw bitmap address in a Bitmap and calls
 * onMapRendered on the listener, so a subclass override receives it.
 */
package com.renvinor.ui;

import com.renvinor.graphics.Bitmap;

public class MapRenderListenerModuleJNI {
  public final static native void delete_MapRenderListener(long jarg1);
  public final static native void MapRenderListener_onMapRendered(long jarg1, MapRenderListener jarg1_, long jarg2, Bitmap jarg2_);
  public final static native void MapRenderListener_onMapRenderedSwigExplicitMapRenderListener(long jarg1, MapRenderListener jarg1_, long jarg2, Bitmap jarg2_);
  public final static native String MapRenderListener_swigGetClassName(long jarg1, MapRenderListener jarg1_);
  public final static native Object MapRenderListener_swigGetDirectorObject(long jarg1, MapRenderListener jarg1_);
  public final static native long new_MapRenderListener();
  public final static native void MapRenderListener_director_connect(MapRenderListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MapRenderListener_change_ownership(MapRenderListener obj, long cptr, boolean take_or_release);

  /**
   * The bitmap arrives as a native address and is wrapped with true as the second argument before
   * onMapRendered runs.
   */
  public static void SwigDirector_MapRenderListener_onMapRendered(MapRenderListener self, long mapBitmap) {
    self.onMapRendered(new Bitmap(mapBitmap, true));
  }

  private final static native void swig_module_init();
  static {
    // Native module setup runs once, at class initialization, before any native method here is
    // used.
    swig_module_init();
  }
}
