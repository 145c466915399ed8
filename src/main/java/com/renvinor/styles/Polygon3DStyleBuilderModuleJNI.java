/*
 * Native hooks for a 3D polygon style builder: create one with no arguments, free it, query its
 * type, and build a style.
 */
package com.renvinor.styles;

public class Polygon3DStyleBuilderModuleJNI {
  public final static native void delete_Polygon3DStyleBuilder(long jarg1);
  public final static native Object Polygon3DStyleBuilder_swigGetDirectorObject(long jarg1, Polygon3DStyleBuilder jarg1_);
  public final static native String Polygon3DStyleBuilder_swigGetClassName(long jarg1, Polygon3DStyleBuilder jarg1_);
  public final static native long new_Polygon3DStyleBuilder();
  /**
   * Returns the built style's native address.
   */
  public final static native long Polygon3DStyleBuilder_buildStyle(long jarg1, Polygon3DStyleBuilder jarg1_);
}
