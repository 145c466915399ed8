/*
 * Wraps a native click record and exposes where on the map the click landed.
 */
package com.renvinor.ui;

import com.renvinor.core.MapPos;

public class MapClickInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Frees the native record only when owned. Zeroing the address makes repeated calls no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapClickInfoModuleJNI.delete_MapClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call wraps the returned address in a new MapPos constructed with ownership set to true.
   */
  public MapPos getClickPos() {
    return new MapPos(MapClickInfoModuleJNI.MapClickInfo_getClickPos(swigCPtr, this), true);
  }
}
