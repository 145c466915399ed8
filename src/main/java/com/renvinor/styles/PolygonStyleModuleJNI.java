/*
 * Native hooks behind a polygon style: create one from a fill color, bitmap and line style, free
 * it, and read its parts back.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;

public class PolygonStyleModuleJNI {
  public final static native void delete_PolygonStyle(long jarg1);
  public final static native Object PolygonStyle_swigGetDirectorObject(long jarg1, PolygonStyle jarg1_);
  public final static native String PolygonStyle_swigGetClassName(long jarg1, PolygonStyle jarg1_);
  /**
   * Each object argument arrives as its address followed by its wrapper. The getters return
   * addresses.
   */
  public final static native long new_PolygonStyle(long jarg1, Color jarg1_, long jarg2, Bitmap jarg2_, long jarg3, LineStyle jarg3_);
  public final static native long PolygonStyle_getBitmap(long jarg1, PolygonStyle jarg1_);
  public final static native long PolygonStyle_getLineStyle(long jarg1, PolygonStyle jarg1_);
}
