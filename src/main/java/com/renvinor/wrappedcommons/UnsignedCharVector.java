package com.renvinor.wrappedcommons;

/**
 * Java handle over a native list of unsigned bytes. Values are carried as Java shorts because Java
 * has no unsigned byte type. The handle owns a list it creates and frees it once.
 */
public class UnsignedCharVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public UnsignedCharVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(UnsignedCharVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        UnsignedCharVectorModuleJNI.delete_UnsignedCharVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UnsignedCharVector() {
    this(UnsignedCharVectorModuleJNI.new_UnsignedCharVector(), true);
  }

  public long size() {
    // Counts the bytes in the native list, returned as a long.
    return UnsignedCharVectorModuleJNI.UnsignedCharVector_size(swigCPtr, this);
  }

  public short get(int i) {
    // Returned as a short so byte values 0 to 255 keep their sign: 200 reads as 200, where a Java
    // byte would give -56.
    return UnsignedCharVectorModuleJNI.UnsignedCharVector_get(swigCPtr, this, i);
  }

  public void add(short x) {
    // Takes a short for the same range reason; a byte value of 200 is passed as 200.
    UnsignedCharVectorModuleJNI.UnsignedCharVector_add(swigCPtr, this, x);
  }
}
