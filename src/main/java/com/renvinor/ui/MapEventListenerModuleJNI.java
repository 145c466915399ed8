/*
 * Declares the native entry points used by MapEventListener and the static callbacks that native
 * code calls with a Java listener. A native event reaches a SwigDirector_ method, which calls the
 * matching instance method on self, so normal virtual dispatch runs any subclass override. Click
 * callbacks receive raw native addresses and wrap them in new Java info objects before handing
 * them on.
 */
package com.renvinor.ui;

public class MapEventListenerModuleJNI {
  /**
   * Frees the native object at the given address; MapEventListener calls it only while it owns
   * that object.
   */
  public final static native void delete_MapEventListener(long jarg1);
  public final static native void MapEventListener_onMapIdle(long jarg1, MapEventListener jarg1_);
  /**
   * Explicit variants run the native base behaviour directly and are chosen by MapEventListener
   * when the runtime class is a subclass.
   */
  public final static native void MapEventListener_onMapIdleSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapMoved(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapMovedSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapStable(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapStableSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onMapClicked(long jarg1, MapEventListener jarg1_, long jarg2, MapClickInfo jarg2_);
  public final static native void MapEventListener_onMapClickedSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_, long jarg2, MapClickInfo jarg2_);
  public final static native void MapEventListener_onVectorElementClicked(long jarg1, MapEventListener jarg1_, long jarg2, VectorElementsClickInfo jarg2_);
  public final static native void MapEventListener_onVectorElementClickedSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_, long jarg2, VectorElementsClickInfo jarg2_);
  public final static native void MapEventListener_onBeforeDrawFrame(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onBeforeDrawFrameSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onAfterDrawFrame(long jarg1, MapEventListener jarg1_);
  public final static native void MapEventListener_onAfterDrawFrameSwigExplicitMapEventListener(long jarg1, MapEventListener jarg1_);
  public final static native String MapEventListener_swigGetClassName(long jarg1, MapEventListener jarg1_);
  public final static native Object MapEventListener_swigGetDirectorObject(long jarg1, MapEventListener jarg1_);
  /**
   * Returns the address of a newly created native listener, which the no-argument MapEventListener
   * constructor adopts with ownership true.
   */
  public final static native long new_MapEventListener();
  public final static native void MapEventListener_director_connect(MapEventListener obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release set to true hands ownership to the Java side, and false gives it back to
   * native code.
   */
  public final static native void MapEventListener_change_ownership(MapEventListener obj, long cptr, boolean take_or_release);

  /**
   * Calling through self rather than a fixed class lets a subclass override of onMapIdle handle
   * the event.
   */
  public static void SwigDirector_MapEventListener_onMapIdle(MapEventListener self) {
    self.onMapIdle();
  }

  public static void SwigDirector_MapEventListener_onMapMoved(MapEventListener self) {
    self.onMapMoved();
  }

  public static void SwigDirector_MapEventListener_onMapStable(MapEventListener self) {
    self.onMapStable();
  }

  public static void SwigDirector_MapEventListener_onMapClicked(MapEventListener self, long mapClickInfo) {
    // The raw address is wrapped with true as the second argument, the same (long, boolean)
    // pointer-and-ownership shape that MapEventListener's constructor takes.
    self.onMapClicked(new MapClickInfo(mapClickInfo, true));
  }

  public static void SwigDirector_MapEventListener_onVectorElementClicked(MapEventListener self, long vectorElementsClickInfo) {
    // Vector element clicks are wrapped the same way as map clicks before the listener sees them.
    self.onVectorElementClicked(new VectorElementsClickInfo(vectorElementsClickInfo, true));
  }

  public static void SwigDirector_MapEventListener_onBeforeDrawFrame(MapEventListener self) {
    self.onBeforeDrawFrame();
  }

  public static void SwigDirector_MapEventListener_onAfterDrawFrame(MapEventListener self) {
    self.onAfterDrawFrame();
  }

  private final static native void swig_module_init();
  static {
    // Runs native module setup once, when the class is initialized, before any of its static
    // native methods can be called.
    swig_module_init();
  }
}
