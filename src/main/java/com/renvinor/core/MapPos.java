/*
 * Java handle to a native 2D or 3D map position whose coordinates are read through native getters.
 * Positions created here own their native object and free it once, on delete or finalization.
 */
package com.renvinor.core;

public class MapPos {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapPos(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapPos obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, so an explicit delete and the finalizer cannot both pass the flag check and
   * reach the native delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosModuleJNI.delete_MapPos(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPos(double x, double y) {
    this(MapPosModuleJNI.new_MapPos__SWIG_0(x, y), true);
  }

  public MapPos(double x, double y, double z) {
    this(MapPosModuleJNI.new_MapPos__SWIG_1(x, y, z), true);
  }

  public double getX() {
    // Passing this keeps the wrapper reachable, so its finalizer cannot free the pointer in the
    // middle of the call.
    return MapPosModuleJNI.MapPos_getX(swigCPtr, this);
  }

  public double getY() {
    return MapPosModuleJNI.MapPos_getY(swigCPtr, this);
  }

  public double getZ() {
    return MapPosModuleJNI.MapPos_getZ(swigCPtr, this);
  }
}
