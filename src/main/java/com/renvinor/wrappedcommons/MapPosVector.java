package com.renvinor.wrappedcommons;

import com.renvinor.core.MapPos;

/**
 * Java handle over a native list of map positions, with the same create, size, get, add and free
 * pattern as the geometry lists. Positions are wrapped directly, with no subclass lookup.
 */
public class MapPosVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapPosVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapPosVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosVectorModuleJNI.delete_MapPosVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPosVector() {
    this(MapPosVectorModuleJNI.new_MapPosVector(), true);
  }

  public long size() {
    return MapPosVectorModuleJNI.MapPosVector_size(swigCPtr, this);
  }

  public MapPos get(int i) {
    // There is no 0 check here, unlike the geometry lists: the pointer is always wrapped, in a new
    // owning MapPos.
    return new MapPos(MapPosVectorModuleJNI.MapPosVector_get(swigCPtr, this, i), true);
  }

  public void add(MapPos x) {
    // A null position goes to the native side as pointer 0, since getCPtr returns 0 for null.
    MapPosVectorModuleJNI.MapPosVector_add(swigCPtr, this, MapPos.getCPtr(x), x);
  }
}
