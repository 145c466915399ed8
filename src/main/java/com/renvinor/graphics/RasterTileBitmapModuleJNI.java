/*
 * Native entry points behind RasterTileBitmap: two constructors and two getters, each taking the
 * raw pointer and the matching Java object, plus a destructor that takes the pointer alone.
 */
package com.renvinor.graphics;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class RasterTileBitmapModuleJNI {
  public static final native long new_RasterTileBitmap__SWIG_0(long bitmapPtr, Bitmap bitmap);

  public static final native long new_RasterTileBitmap__SWIG_1(long compressedPtr, UnsignedCharVector compressed);

  public static final native void delete_RasterTileBitmap(long cPtr);

  public static final native long RasterTileBitmap_getBitmap(long cPtr, RasterTileBitmap self);

  public static final native long RasterTileBitmap_getCompressed(long cPtr, RasterTileBitmap self);
}
