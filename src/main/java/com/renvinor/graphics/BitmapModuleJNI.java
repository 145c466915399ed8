/*
 * Declares the native functions behind Bitmap. Instance calls take the native address followed by
 * the Java wrapper. Colour formats cross the boundary as plain ints. Functions returning long give
 * native addresses, and Bitmap turns a zero address into null and wraps any other address as an
 * owned object. Eight getters expose the native colour format constants.
 */
package com.renvinor.graphics;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class BitmapModuleJNI {
  /**
   * Each returns the int for one format, the same kind of value Bitmap sends with
   * colorFormat.swigValue() and reads back through ColorFormat.swigToEnum.
   */
  public final static native int COLOR_FORMAT_UNSUPPORTED_get();
  public final static native int COLOR_FORMAT_GRAYSCALE_get();
  public final static native int COLOR_FORMAT_GRAYSCALE_ALPHA_get();
  public final static native int COLOR_FORMAT_RGB_get();
  public final static native int COLOR_FORMAT_RGBA_get();
  public final static native int COLOR_FORMAT_BGRA_get();
  public final static native int COLOR_FORMAT_RGBA_4444_get();
  public final static native int COLOR_FORMAT_RGB_565_get();
  /**
   * Returns the address of a newly built native bitmap, which the Bitmap constructor wraps as
   * owned.
   */
  public final static native long new_Bitmap(long pixelDataPtr, UnsignedCharVector pixelData, long width, long height, int colorFormat, int bytesPerRow, boolean pow2Padding);
  /**
   * Takes only the address; Bitmap.delete calls it at most once, for a wrapper that owns its
   * bitmap.
   */
  public final static native void delete_Bitmap(long jarg1);
  public final static native long Bitmap_getWidth(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getHeight(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getOrigWidth(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getOrigHeight(long jarg1, Bitmap jarg1_);
  public final static native int Bitmap_getColorFormat(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getBytesPerPixel(long jarg1, Bitmap jarg1_);
  /**
   * This and the following creators return a new native object's address, or zero when there is no
   * result.
   */
  public final static native long Bitmap_getPixelDataCopy(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_compressToPng(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_compressToInternal(long jarg1, Bitmap jarg1_);
  public final static native long Bitmap_getResizedBitmap(long jarg1, Bitmap jarg1_, long jarg2, long jarg3, boolean jarg4);
  public final static native long Bitmap_getSubBitmap(long jarg1, Bitmap jarg1_, int jarg2, int jarg3, int jarg4, int jarg5, boolean jarg6);
  public final static native long Bitmap_getRGBABitmap(long jarg1, Bitmap jarg1_, boolean jarg2);
  public final static native long Bitmap_getUnpaddedBitmap(long jarg1, Bitmap jarg1_);
  /**
   * Static: there is no receiver address, only the compressed data vector and its padding flag.
   */
  public final static native long Bitmap_createFromCompressed(long pngDataPtr, UnsignedCharVector pngData, boolean pow2Padding);
}
