/*
 * Wrapper for the native EPSG:3857 projection, built on Projection. The no-argument constructor
 * creates and owns the native object, and delete releases it through delete_EPSG3857 before
 * Projection clears its own pointer copy.
 */
package com.renvinor.projections;

public class EPSG3857 extends Projection {
  private long swigCPtr;

  public EPSG3857(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EPSG3857 obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EPSG3857ModuleJNI.delete_EPSG3857(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public EPSG3857() {
    this(EPSG3857ModuleJNI.new_EPSG3857(), true);
  }
}
