package com.renvinor.graphics;

import com.renvinor.components.ProjectionMode;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapVec;

/** The current view state.
 */
public class ViewState {
  /**
   * Controls whether delete() frees the native view state. Wrappers built with cMemoryOwn false
   * never free it.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public ViewState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ViewState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override protected void finalize() {
    delete();
  }

  /**
   * Idempotent: the owner flag and the pointer are cleared on the first call, so finalize() after
   * an explicit delete() does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ViewStateModuleJNI.delete_ViewState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Identity is the native pointer, so two wrappers of one native state compare equal.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof ViewState) {
      return ((ViewState)obj).swigCPtr == swigCPtr;
    }
    return false;
  }

  /**
   * Truncates the pointer to an int. Hashes stay consistent with equals(), though distinct states
   * may collide.
   */
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
    * Returns the current camera position in world coordinates.
    */
  public MapPos getCameraPos() {
    // Each call returns a new owning MapPos, so the caller is free to keep it after this view
    // state changes or is deleted.
    return new MapPos(ViewStateModuleJNI.ViewState_getCameraPos(swigCPtr, this), true);
  }

  /**
    * Returns the current camera focus position in world coordinates.
    */
  public MapPos getFocusPos() {
    return new MapPos(ViewStateModuleJNI.ViewState_getFocusPos(swigCPtr, this), true);
  }

  /**
    * Returns the up vector of the current camera.
    */
  public MapVec getUpVec() {
    return new MapVec(ViewStateModuleJNI.ViewState_getUpVec(swigCPtr, this), true);
  }

  /**
    * Returns the last camera state change status.
    */
  public boolean isCameraChanged() {
    return ViewStateModuleJNI.ViewState_isCameraChanged(swigCPtr, this);
  }

  /**
    * Returns the current camera rotation.
    */
  public float getRotation() {
    return ViewStateModuleJNI.ViewState_getRotation(swigCPtr, this);
  }

  /**
    * Returns the current camera tilt.
    */
  public float getTilt() {
    return ViewStateModuleJNI.ViewState_getTilt(swigCPtr, this);
  }

  /**
    * Returns the current camera zoom.
    */
  public float getZoom() {
    return ViewStateModuleJNI.ViewState_getZoom(swigCPtr, this);
  }

  /**
    * Returns the distance between camera and the focus position when zoom level is zero
    */
  public float getZoom0Distance() {
    return ViewStateModuleJNI.ViewState_getZoom0Distance(swigCPtr, this);
  }

  /**
    * Returns the normalized screen resolution.
    */
  public float getNormalizedResolution() {
    return ViewStateModuleJNI.ViewState_getNormalizedResolution(swigCPtr, this);
  }

  /**
    * Returns the frame buffer width, in pixels
    */
  public int getWidth() {
    // Frame buffer size in pixels. getScreenWidth and getScreenHeight are separate native values
    // and need not match.
    return ViewStateModuleJNI.ViewState_getWidth(swigCPtr, this);
  }

  /**
    * Returns the frame buffer height, in pixels
    */
  public int getHeight() {
    return ViewStateModuleJNI.ViewState_getHeight(swigCPtr, this);
  }

  /**
    * Returns the frame buffer half width, in pixels
    */
  public float getHalfWidth() {
    // Returned as float, so an odd width keeps its half pixel (for example, 101 gives 50.5).
    return ViewStateModuleJNI.ViewState_getHalfWidth(swigCPtr, this);
  }

  /**
    * Returns the frame buffer half height, in pixels
    */
  public float getHalfHeight() {
    return ViewStateModuleJNI.ViewState_getHalfHeight(swigCPtr, this);
  }

  /**
    * Returns the frame aspect ratio.
    */
  public float getAspectRatio() {
    return ViewStateModuleJNI.ViewState_getAspectRatio(swigCPtr, this);
  }

  /**
    * Returns the camera near plane distance, in world units
    */
  public double getNear() {
    return ViewStateModuleJNI.ViewState_getNear(swigCPtr, this);
  }

  /**
    * Returns the camera far plane distance, in world units
    */
  public double getFar() {
    return ViewStateModuleJNI.ViewState_getFar(swigCPtr, this);
  }

  /**
    * Returns the camera Y Field-Of-View angle.
    */
  public int getFOVY() {
    // Returns an int, while getHalfFOVY returns a float. Halving an odd angle does not truncate
    // there.
    return ViewStateModuleJNI.ViewState_getFOVY(swigCPtr, this);
  }

  /**
    * Returns the camera half Y Field-Of-View angle.
    */
  public float getHalfFOVY() {
    return ViewStateModuleJNI.ViewState_getHalfFOVY(swigCPtr, this);
  }

  /**
   * Trigonometric values come from native code as double, unlike the float angle getters.
   */
  public double getTanHalfFOVY() {
    return ViewStateModuleJNI.ViewState_getTanHalfFOVY(swigCPtr, this);
  }

  public double getCosHalfFOVY() {
    return ViewStateModuleJNI.ViewState_getCosHalfFOVY(swigCPtr, this);
  }

  public double getTanHalfFOVX() {
    return ViewStateModuleJNI.ViewState_getTanHalfFOVX(swigCPtr, this);
  }

  public double getCosHalfFOVXY() {
    return ViewStateModuleJNI.ViewState_getCosHalfFOVXY(swigCPtr, this);
  }

  /**
    * Returns the coefficient for conversion of device-independent units to pixels. Note that the coefficient can be non-integer one.
    */
  public float getDPToPX() {
    return ViewStateModuleJNI.ViewState_getDPToPX(swigCPtr, this);
  }

  /**
    * Returns the DPI of the display that view is currently rendered on.
    */
  public float getDPI() {
    return ViewStateModuleJNI.ViewState_getDPI(swigCPtr, this);
  }

  /**
    * Returns the conversion coefficient from world units to pixels on the screen.
    */
  public float getUnitToPXCoef() {
    return ViewStateModuleJNI.ViewState_getUnitToPXCoef(swigCPtr, this);
  }

  /**
    * Returns the conversion coefficient from world units to device-independent units.
    */
  public float getUnitToDPCoef() {
    return ViewStateModuleJNI.ViewState_getUnitToDPCoef(swigCPtr, this);
  }

  /**
    * Returns the current camera projection mode.
    */
  public ProjectionMode getProjectionMode() {
    return ProjectionMode.swigToEnum(ViewStateModuleJNI.ViewState_getProjectionMode(swigCPtr, this));
  }

  /**
    * Returns the current view frustum.
    */
  public Frustum getFrustum() {
    // Each call wraps a new native frustum with ownership true. Hold onto the result rather than
    // calling this repeatedly.
    return new Frustum(ViewStateModuleJNI.ViewState_getFrustum(swigCPtr, this), true);
  }

  /**
    * Returns the screen width.
    */
  public int getScreenWidth() {
    return ViewStateModuleJNI.ViewState_getScreenWidth(swigCPtr, this);
  }

  /**
    * Returns the screen height.
    */
  public int getScreenHeight() {
    return ViewStateModuleJNI.ViewState_getScreenHeight(swigCPtr, this);
  }

}
