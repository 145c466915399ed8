package com.renvinor.vectorelements;

public class VectorElementModuleJNI {
  public final static native void delete_VectorElement(long jarg1);
  public final static native Object VectorElement_swigGetDirectorObject(long jarg1, VectorElement jarg1_);
  public final static native String VectorElement_swigGetClassName(long jarg1, VectorElement jarg1_);
}
