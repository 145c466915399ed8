package com.renvinor.ui;

public class VectorElementsClickInfo {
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

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementsClickInfoModuleJNI.delete_VectorElementsClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
