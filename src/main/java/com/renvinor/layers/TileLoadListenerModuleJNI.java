/*
 * Native entry points for TileLoadListener. Each instance function takes the raw pointer together
 * with its Java wrapper. The static SwigDirector methods go the other way: native code calls them
 * to deliver callbacks into Java.
 */
package com.renvinor.layers;

public class TileLoadListenerModuleJNI {
  public final static native void delete_TileLoadListener(long jarg1);
  public final static native void TileLoadListener_onVisibleTilesLoaded(long jarg1, TileLoadListener jarg1_);
  public final static native void TileLoadListener_onVisibleTilesLoadedSwigExplicitTileLoadListener(long jarg1, TileLoadListener jarg1_);
  public final static native void TileLoadListener_onPreloadingTilesLoaded(long jarg1, TileLoadListener jarg1_);
  public final static native void TileLoadListener_onPreloadingTilesLoadedSwigExplicitTileLoadListener(long jarg1, TileLoadListener jarg1_);
  public final static native String TileLoadListener_swigGetClassName(long jarg1, TileLoadListener jarg1_);
  public final static native Object TileLoadListener_swigGetDirectorObject(long jarg1, TileLoadListener jarg1_);
  public final static native long new_TileLoadListener();
  public final static native void TileLoadListener_director_connect(TileLoadListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void TileLoadListener_change_ownership(TileLoadListener obj, long cptr, boolean take_or_release);

  /**
   * Called from native code when the visible-tiles event fires. Java virtual dispatch then reaches
   * a subclass override.
   */
  public static void SwigDirector_TileLoadListener_onVisibleTilesLoaded(TileLoadListener self) {
  	self.onVisibleTilesLoaded();
  }

  public static void SwigDirector_TileLoadListener_onPreloadingTilesLoaded(TileLoadListener self) {
  	self.onPreloadingTilesLoaded();
  }

  static {
    // Runs once when the class is initialized, before any of its native methods are used.
    swig_module_init();
  }

  private final static native void swig_module_init();
}
