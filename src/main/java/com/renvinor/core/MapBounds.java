/*
 * Java handle to a native bounds object built from two positions. It frees the native object on
 * delete or finalization, but only while it owns it.
 */
package com.renvinor.core;

public class MapBounds {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapBounds(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapBounds obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        // The flag is cleared before the native delete, so a later delete or finalize skips it and
        // the pointer is freed once.
        MapBoundsModuleJNI.delete_MapBounds(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapBounds(MapPos min, MapPos max) {
    this(MapBoundsModuleJNI.new_MapBounds(MapPos.getCPtr(min), min, MapPos.getCPtr(max), max), true);
  }

  public MapPos getMin() {
    // Each call wraps the returned pointer in a new MapPos marked as owner, and that wrapper frees
    // it when it is deleted.
    return new MapPos(MapBoundsModuleJNI.MapBounds_getMin(swigCPtr, this), true);
  }

  public MapPos getMax() {
    return new MapPos(MapBoundsModuleJNI.MapBounds_getMax(swigCPtr, this), true);
  }
}
