package com.renvinor.wrappedcommons;

import com.renvinor.geometry.PolygonGeometry;

/**
 * Java handle over a native list of polygon geometries, following the same pattern as the other
 * geometry lists. Entries are resolved through PolygonGeometry.swigCreatePolymorphicInstance. The
 * list is freed once, and only when this handle owns it.
 */
public class PolygonGeometryVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PolygonGeometryVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonGeometryVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so finalize and an explicit call cannot race. The flag is dropped before the
   * native free, which guarantees a single free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonGeometryVectorModuleJNI.delete_PolygonGeometryVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public PolygonGeometryVector() {
    this(PolygonGeometryVectorModuleJNI.new_PolygonGeometryVector(), true);
  }

  public long size() {
    // The size is a long, while indexes into get are ints.
    return PolygonGeometryVectorModuleJNI.PolygonGeometryVector_size(swigCPtr, this);
  }

  public PolygonGeometry get(int i) {
    long cPtr = PolygonGeometryVectorModuleJNI.PolygonGeometryVector_get(swigCPtr, this, i);
    // A 0 pointer gives null; otherwise a new owning wrapper of the polygon's reported subclass.
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void add(PolygonGeometry x) {
    // A null polygon reaches the native side as pointer 0.
    PolygonGeometryVectorModuleJNI.PolygonGeometryVector_add(swigCPtr, this, PolygonGeometry.getCPtr(x), x);
  }
}
