/*
 * Native hooks behind PointStyle: create one from a color's address and wrapper, free it, and
 * report its director object or class name.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class PointStyleModuleJNI {
  public final static native void delete_PointStyle(long jarg1);
  public final static native Object PointStyle_swigGetDirectorObject(long jarg1, PointStyle jarg1_);
  public final static native String PointStyle_swigGetClassName(long jarg1, PointStyle jarg1_);
  public final static native long new_PointStyle(long jarg1, Color jarg1_);
}
