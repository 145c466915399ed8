/*
 * Native hooks to free a Polygon3DStyle and to query its director object or native class name.
 */
package com.renvinor.styles;

public class Polygon3DStyleModuleJNI {
  public final static native void delete_Polygon3DStyle(long jarg1);
  public final static native Object Polygon3DStyle_swigGetDirectorObject(long jarg1, Polygon3DStyle jarg1_);
  public final static native String Polygon3DStyle_swigGetClassName(long jarg1, Polygon3DStyle jarg1_);
}
