package com.renvinor.wrappedcommons;

/**
 * Java handle over a native list of map position lists, such as several rings or lines of points.
 * Inner lists are read back as MapPosVector handles. The outer handle frees its own list at most
 * once.
 */
public class MapPosVectorVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapPosVectorVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapPosVectorVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapPosVectorVectorModuleJNI.delete_MapPosVectorVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapPosVectorVector() {
    this(MapPosVectorVectorModuleJNI.new_MapPosVectorVector(), true);
  }

  public long size() {
    // Counts the inner lists, not the positions inside them.
    return MapPosVectorVectorModuleJNI.MapPosVectorVector_size(swigCPtr, this);
  }

  public MapPosVector get(int i) {
    // The inner list is wrapped as a new owning MapPosVector with no 0 check, so the result is
    // never null.
    return new MapPosVector(MapPosVectorVectorModuleJNI.MapPosVectorVector_get(swigCPtr, this, i), true);
  }

  public void add(MapPosVector x) {
    // Passes the inner list by pointer; a null list is sent as pointer 0.
    MapPosVectorVectorModuleJNI.MapPosVectorVector_add(swigCPtr, this, MapPosVector.getCPtr(x), x);
  }
}
