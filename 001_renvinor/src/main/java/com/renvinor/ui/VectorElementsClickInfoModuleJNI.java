package com.renvinor.ui;

public class VectorElementsClickInfoModuleJNI {
  public final static native void delete_VectorElementsClickInfo(long jarg1);
}
