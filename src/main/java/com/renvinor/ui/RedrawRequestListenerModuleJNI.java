/*
 * Declares the native entry points for RedrawRequestListener and its single callback,
 * onRedrawRequested, which takes no arguments. Native code calls the static method with the
 * listener, and the call through self runs a subclass override if one exists.
 */
package com.renvinor.ui;

public class RedrawRequestListenerModuleJNI {
  public final static native void delete_RedrawRequestListener(long jarg1);
  public final static native void RedrawRequestListener_onRedrawRequested(long jarg1, RedrawRequestListener jarg1_);
  public final static native void RedrawRequestListener_onRedrawRequestedSwigExplicitRedrawRequestListener(long jarg1, RedrawRequestListener jarg1_);
  public final static native String RedrawRequestListener_swigGetClassName(long jarg1, RedrawRequestListener jarg1_);
  public final static native Object RedrawRequestListener_swigGetDirectorObject(long jarg1, RedrawRequestListener jarg1_);
  public final static native long new_RedrawRequestListener();
  public final static native void RedrawRequestListener_director_connect(RedrawRequestListener obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RedrawRequestListener_change_ownership(RedrawRequestListener obj, long cptr, boolean take_or_release);

  /**
   * The call is dispatched on self, so an overridden onRedrawRequested handles the request.
   */
  public static void SwigDirector_RedrawRequestListener_onRedrawRequested(RedrawRequestListener self) {
    self.onRedrawRequested();
  }

  private final static native void swig_module_init();
  static {
    // Native module setup runs once, when this class is initialized, before its native methods are
    // called.
    swig_module_init();
  }
}
