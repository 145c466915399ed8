/*
 * Declares the native getters behind ViewState. None takes anything beyond the native pointer and
 * its wrapper, so each call reads one value from the native view state. Vectors and the frustum
 * come back as long pointers, and scalars come back as float, double or int.
 */
package com.renvinor.graphics;

public class ViewStateModuleJNI {
  public final static native void delete_ViewState(long jarg1);
  /**
   * The camera position, focus position and up vector are returned as native pointers, so the
   * caller has to wrap each long before using it.
   */
  public final static native long ViewState_getCameraPos(long jarg1, ViewState jarg1_);
  public final static native long ViewState_getFocusPos(long jarg1, ViewState jarg1_);
  public final static native long ViewState_getUpVec(long jarg1, ViewState jarg1_);
  /**
   * Every scalar is supplied by native code and the Java side derives nothing. For example,
   * getHalfWidth is its own native call rather than getWidth divided by two.
   */
  public final static native boolean ViewState_isCameraChanged(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getRotation(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getTilt(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getZoom(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getZoom0Distance(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getNormalizedResolution(long jarg1, ViewState jarg1_);
  public final static native int ViewState_getWidth(long jarg1, ViewState jarg1_);
  public final static native int ViewState_getHeight(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getHalfWidth(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getHalfHeight(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getAspectRatio(long jarg1, ViewState jarg1_);
  /**
   * Near and far, and the tangent and cosine values below, are returned as double, while most
   * other scalars here are float.
   */
  public final static native double ViewState_getNear(long jarg1, ViewState jarg1_);
  public final static native double ViewState_getFar(long jarg1, ViewState jarg1_);
  public final static native int ViewState_getFOVY(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getHalfFOVY(long jarg1, ViewState jarg1_);
  public final static native double ViewState_getTanHalfFOVY(long jarg1, ViewState jarg1_);
  public final static native double ViewState_getCosHalfFOVY(long jarg1, ViewState jarg1_);
  public final static native double ViewState_getTanHalfFOVX(long jarg1, ViewState jarg1_);
  public final static native double ViewState_getCosHalfFOVXY(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getDPToPX(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getDPI(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getUnitToPXCoef(long jarg1, ViewState jarg1_);
  public final static native float ViewState_getUnitToDPCoef(long jarg1, ViewState jarg1_);
  /**
   * The projection mode crosses as a plain int code.
   */
  public final static native int ViewState_getProjectionMode(long jarg1, ViewState jarg1_);
  /**
   * The frustum comes back as a native pointer that a Frustum(long, boolean) wrapper can hold.
   */
  public final static native long ViewState_getFrustum(long jarg1, ViewState jarg1_);
  /**
   * Screen width and height are entry points separate from getWidth and getHeight above.
   */
  public final static native int ViewState_getScreenWidth(long jarg1, ViewState jarg1_);
  public final static native int ViewState_getScreenHeight(long jarg1, ViewState jarg1_);
}
