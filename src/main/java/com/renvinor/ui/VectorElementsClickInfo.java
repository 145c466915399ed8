/*
 * Java handle over a native list of click hits. The count and the indexed getter both read through
 * the stored pointer. delete frees the native list only when this handle owns it.
 */
package com.renvinor.ui;

public class VectorElementsClickInfo {
  /**
   * Native address of the list; it becomes 0 once delete has run, and later calls pass that 0
   * through.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public VectorElementsClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementsClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * synchronized so an explicit delete and finalize cannot both free the list. The ownership flag
   * is cleared before the native free, so at most one free happens.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementsClickInfoModuleJNI.delete_VectorElementsClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public int getVectorElementClickInfoCount() {
    return VectorElementsClickInfoModuleJNI.VectorElementsClickInfo_getVectorElementClickInfoCount(swigCPtr, this);
  }

  /** The hit at an index below the count, nearest first. */
  public VectorElementClickInfo getVectorElementClickInfo(int index) {
    // Each call builds a fresh owning wrapper, so two calls with the same index give two separate
    // Java objects.
    return new VectorElementClickInfo(VectorElementsClickInfoModuleJNI.VectorElementsClickInfo_getVectorElementClickInfo(swigCPtr, this, index), true);
  }
}
