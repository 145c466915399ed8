/*
 * Native entry points behind BalloonPopupStyle: create a style, free it, and report its director
 * object or class name.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class BalloonPopupStyleModuleJNI {
  public final static native void delete_BalloonPopupStyle(long jarg1);
  public final static native Object BalloonPopupStyle_swigGetDirectorObject(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_swigGetClassName(long jarg1, BalloonPopupStyle jarg1_);
  /**
   * Each Color arrives as its address followed by its wrapper, in constructor order.
   */
  public final static native long new_BalloonPopupStyle(long jarg1, Color jarg1_, long jarg2, Color jarg2_, long jarg3, Color jarg3_, long jarg4, Color jarg4_);
}
