package com.renvinor.styles;

public class BillboardStyleModuleJNI {
  public final static native void delete_BillboardStyle(long jarg1);
  public final static native Object BillboardStyle_swigGetDirectorObject(long jarg1, BillboardStyle jarg1_);
  public final static native String BillboardStyle_swigGetClassName(long jarg1, BillboardStyle jarg1_);
}
