/*
 * Java handle over a native list of geometries. size, get and add all work through the stored
 * pointer. Read entries come back as their most specific Geometry subclass. The handle owns a list
 * it creates and frees it once.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.Geometry;

public class GeometryVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public GeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryVectorModuleJNI.delete_GeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeometryVector() {
    this(GeometryVectorModuleJNI.new_GeometryVector(), true);
  }

  public long size() {
    // Returned as a long, while get takes an int index.
    return GeometryVectorModuleJNI.GeometryVector_size(swigCPtr, this);
  }

  public Geometry get(int i) {
    long cPtr = GeometryVectorModuleJNI.GeometryVector_get(swigCPtr, this, i);
    // A 0 pointer gives null; otherwise the entry is wrapped polymorphically with ownership true.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void add(Geometry x) {
    // A null geometry is sent as pointer 0, since getCPtr returns 0 for null.
    GeometryVectorModuleJNI.GeometryVector_add(swigCPtr, this, Geometry.getCPtr(x), x);
  }
}
