/*
 * Native hooks for the base style builder: freeing, type queries, and reading or setting its
 * color.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class StyleBuilderModuleJNI {
  public final static native void delete_StyleBuilder(long jarg1);
  public final static native Object StyleBuilder_swigGetDirectorObject(long jarg1, StyleBuilder jarg1_);
  public final static native String StyleBuilder_swigGetClassName(long jarg1, StyleBuilder jarg1_);
  public final static native long StyleBuilder_getColor(long jarg1, StyleBuilder jarg1_);
  /**
   * The new color crosses as its address followed by its wrapper, and the getter returns an
   * address.
   */
  public final static native void StyleBuilder_setColor(long jarg1, StyleBuilder jarg1_, long jarg2, Color jarg2_);
}
