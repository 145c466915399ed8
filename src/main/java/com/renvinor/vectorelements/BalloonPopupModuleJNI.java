/*
 * Declares the native entry points for BalloonPopup and the one static callback native code uses
 * to reach Java. Instance methods take the raw pointer followed by the Java wrapper, and object
 * arguments also come as a pointer plus their wrapper. The three new_ overloads match the
 * billboard, geometry and map position constructors. The static block runs swig_module_init when
 * the class loads, before any of these methods can be used.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.BalloonPopupStyle;

public class BalloonPopupModuleJNI {
  public final static native long new_BalloonPopup__SWIG_0(long jarg1, Billboard jarg1_, long jarg2, BalloonPopupStyle jarg2_, String jarg3, String jarg4);
  public final static native long new_BalloonPopup__SWIG_1(long jarg1, Geometry jarg1_, long jarg2, BalloonPopupStyle jarg2_, String jarg3, String jarg4);
  public final static native long new_BalloonPopup__SWIG_2(long jarg1, MapPos jarg1_, long jarg2, BalloonPopupStyle jarg2_, String jarg3, String jarg4);
  public final static native void delete_BalloonPopup(long jarg1);
  public final static native long BalloonPopup_drawBitmap(long jarg1, BalloonPopup jarg1_, long jarg2, ScreenPos jarg2_, float jarg3, float jarg4, float jarg5);
  public final static native long BalloonPopup_drawBitmapSwigExplicitBalloonPopup(long jarg1, BalloonPopup jarg1_, long jarg2, ScreenPos jarg2_, float jarg3, float jarg4, float jarg5);
  public final static native String BalloonPopup_getTitle(long jarg1, BalloonPopup jarg1_);
  public final static native void BalloonPopup_setTitle(long jarg1, BalloonPopup jarg1_, String jarg2);
  public final static native String BalloonPopup_getDescription(long jarg1, BalloonPopup jarg1_);
  public final static native void BalloonPopup_setDescription(long jarg1, BalloonPopup jarg1_, String jarg2);
  public final static native long BalloonPopup_getStyle(long jarg1, BalloonPopup jarg1_);
  public final static native void BalloonPopup_setStyle(long jarg1, BalloonPopup jarg1_, long jarg2, BalloonPopupStyle jarg2_);
  public final static native String BalloonPopup_swigGetClassName(long jarg1, BalloonPopup jarg1_);
  public final static native Object BalloonPopup_swigGetDirectorObject(long jarg1, BalloonPopup jarg1_);
  public final static native void BalloonPopup_director_connect(BalloonPopup obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void BalloonPopup_change_ownership(BalloonPopup obj, long cptr, boolean take_or_release);
  public final static native long BalloonPopup_SWIGSmartPtrUpcast(long cPtr);
  private final static native void swig_module_init();
  /**
   * Native code calls this to reach a Java-overridden drawBitmap. The anchor pointer is wrapped in
   * a ScreenPos that owns it, the Java method runs, and the result's pointer is returned, or 0
   * when drawBitmap returns null.
   */
  public static long SwigDirector_BalloonPopup_drawBitmap(BalloonPopup obj, long anchorScreenPos, float screenWidth, float screenHeight, float dpToPX) {
    return Bitmap.getCPtr(obj.drawBitmap(new ScreenPos(anchorScreenPos, true), screenWidth, screenHeight, dpToPX));
  }

  static {
    swig_module_init();
  }
}
