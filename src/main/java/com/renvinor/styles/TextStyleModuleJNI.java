/*
 * Native hooks behind a text style: construction, freeing, type queries, and getters for font,
 * text field, stroke and colors.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;

public class TextStyleModuleJNI {
  public final static native void delete_TextStyle(long jarg1);
  public final static native Object TextStyle_swigGetDirectorObject(long jarg1, TextStyle jarg1_);
  public final static native String TextStyle_swigGetClassName(long jarg1, TextStyle jarg1_);
  /**
   * Nineteen values reach native code. The two Colors (jarg1 and jarg18) each arrive as an address
   * and wrapper pair, giving 21 parameters.
   */
  public final static native long new_TextStyle(long jarg1, Color jarg1_, float jarg2, float jarg3, boolean jarg4, boolean jarg5, float jarg6, float jarg7, int jarg8, boolean jarg9, float jarg10, float jarg11, boolean jarg12, int jarg13, int jarg14, String jarg15, String jarg16, int jarg17, long jarg18, Color jarg18_, float jarg19);
  /**
   * Color getters return native addresses. Font name and text field return Java strings, font size
   * is an int, and stroke width is a float.
   */
  public final static native long TextStyle_getFontColor(long jarg1, TextStyle jarg1_);
  public final static native String TextStyle_getFontName(long jarg1, TextStyle jarg1_);
  public final static native String TextStyle_getTextField(long jarg1, TextStyle jarg1_);
  public final static native int TextStyle_getFontSize(long jarg1, TextStyle jarg1_);
  public final static native long TextStyle_getStrokeColor(long jarg1, TextStyle jarg1_);
  public final static native float TextStyle_getStrokeWidth(long jarg1, TextStyle jarg1_);
}
