/*
 * Native calls that load bitmaps from assets or files and convert between Android bitmaps and the
 * SDK Bitmap. Each loader comes in two overloads: the __SWIG_1 form takes an extra boolean, and
 * the __SWIG_0 form leaves it out.
 */
package com.renvinor.utils;

import com.renvinor.graphics.Bitmap;

public class BitmapUtilsModuleJNI {
  public final static native void delete_BitmapUtils(long jarg1);
  public final static native long BitmapUtils_loadBitmapFromAssets__SWIG_1(String jarg1, boolean jarg2);
  public final static native long BitmapUtils_loadBitmapFromAssets__SWIG_0(String jarg1);
  public final static native long BitmapUtils_loadBitmapFromFile__SWIG_1(String jarg1, boolean jarg2);
  public final static native long BitmapUtils_loadBitmapFromFile__SWIG_0(String jarg1);
  public final static native long BitmapUtils_createBitmapFromAndroidBitmap__SWIG_1(android.graphics.Bitmap jarg1, boolean jarg2);
  public final static native long BitmapUtils_createBitmapFromAndroidBitmap__SWIG_0(android.graphics.Bitmap jarg1);
  /**
   * This is the only conversion here that returns a Java object directly; the others return a raw
   * native pointer.
   */
  public final static native android.graphics.Bitmap BitmapUtils_createAndroidBitmapFromBitmap(long jarg1, Bitmap jarg1_);
}
