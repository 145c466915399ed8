/*
 * Read-only Java handle to a native vector. It has no creating constructor, so instances only wrap
 * pointers obtained elsewhere, and the flag passed at that point decides ownership.
 */
package com.renvinor.core;

public class MapVec {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapVec(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so an absent vector can be passed to native code as a null pointer.
   */
  public static long getCPtr(MapVec obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapVecModuleJNI.delete_MapVec(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public double getX() {
    return MapVecModuleJNI.MapVec_getX(swigCPtr, this);
  }

  public double getY() {
    return MapVecModuleJNI.MapVec_getY(swigCPtr, this);
  }

  public double getZ() {
    return MapVecModuleJNI.MapVec_getZ(swigCPtr, this);
  }
}
