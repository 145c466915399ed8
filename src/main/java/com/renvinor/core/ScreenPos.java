/*
 * Java handle to a native screen position with float coordinates, unlike the double coordinates of
 * MapPos. Positions created here own their native object.
 */
package com.renvinor.core;

public class ScreenPos {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public ScreenPos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(ScreenPos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Because the own flag is cleared first, a finalizer that runs after an explicit delete does
   * nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ScreenPosModuleJNI.delete_ScreenPos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public ScreenPos(float x, float y) {
    this(ScreenPosModuleJNI.new_ScreenPos(x, y), true);
  }

  public float getX() {
    return ScreenPosModuleJNI.ScreenPos_getX(swigCPtr, this);
  }

  public float getY() {
    return ScreenPosModuleJNI.ScreenPos_getY(swigCPtr, this);
  }
}
