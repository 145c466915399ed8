/*
 * Native hooks for BillboardStyleBuilder: freeing it and querying its director object or native
 * class name.
 */
package com.renvinor.styles;

public class BillboardStyleBuilderModuleJNI {
  public final static native void delete_BillboardStyleBuilder(long jarg1);
  public final static native Object BillboardStyleBuilder_swigGetDirectorObject(long jarg1, BillboardStyleBuilder jarg1_);
  public final static native String BillboardStyleBuilder_swigGetClassName(long jarg1, BillboardStyleBuilder jarg1_);
}
