package com.renvinor.wrappedcommons;

/**
 * Java handle over a native list of strings. Unlike the geometry lists, the values cross JNI as
 * Java Strings, not as pointers to wrap. The handle frees a list it created at most once.
 */
public class StringVector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public StringVector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StringVector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StringVectorModuleJNI.delete_StringVector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public StringVector() {
    this(StringVectorModuleJNI.new_StringVector(), true);
  }

  public long size() {
    // The size is returned as a long, while get takes an int index.
    return StringVectorModuleJNI.StringVector_size(swigCPtr, this);
  }

  public String get(int i) {
    // The string comes back as a Java String, so no wrapper or ownership is involved.
    return StringVectorModuleJNI.StringVector_get(swigCPtr, this, i);
  }

  public void add(String x) {
    // The Java string is passed straight to the native call.
    StringVectorModuleJNI.StringVector_add(swigCPtr, this, x);
  }
}
