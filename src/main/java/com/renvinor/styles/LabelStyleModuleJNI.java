/*
 * Native hooks to free a LabelStyle and query its director object or class name.
 */
package com.renvinor.styles;

public class LabelStyleModuleJNI {
  public final static native void delete_LabelStyle(long jarg1);
  public final static native Object LabelStyle_swigGetDirectorObject(long jarg1, LabelStyle jarg1_);
  public final static native String LabelStyle_swigGetClassName(long jarg1, LabelStyle jarg1_);
}
