/*
 * Native hooks behind LineStyle: create one from a color's address and wrapper, free it, and
 * report its director object or class name.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class LineStyleModuleJNI {
  public final static native void delete_LineStyle(long jarg1);
  public final static native Object LineStyle_swigGetDirectorObject(long jarg1, LineStyle jarg1_);
  public final static native String LineStyle_swigGetClassName(long jarg1, LineStyle jarg1_);
  public final static native long new_LineStyle(long jarg1, Color jarg1_);
}
