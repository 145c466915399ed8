/*
 * Converts between image sources and the library's Bitmap type: assets, files and
 * android.graphics.Bitmap objects go in through native loaders, and createAndroidBitmapFromBitmap
 * goes the other way. Each loader has an overload with a pow2Padding flag and one without, and
 * they call separate native entry points, so the short form's default is decided in native code.
 * Each returned native pointer is wrapped in a Bitmap that owns it, and a zero pointer becomes
 * null.
 */
package com.renvinor.utils;

import com.renvinor.graphics.Bitmap;

public class BitmapUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public BitmapUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(BitmapUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BitmapUtilsModuleJNI.delete_BitmapUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static Bitmap loadBitmapFromAssets(String assetPath, boolean pow2Padding) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromAssets__SWIG_1(assetPath, pow2Padding);
	// Ownership passes to the new Bitmap, so its delete or finalize frees the native image.
	return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public static Bitmap loadBitmapFromAssets(String assetPath) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromAssets__SWIG_0(assetPath);
	return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public static Bitmap loadBitmapFromFile(String filePath, boolean pow2Padding) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromFile__SWIG_1(filePath, pow2Padding);
	return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public static Bitmap loadBitmapFromFile(String filePath) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_loadBitmapFromFile__SWIG_0(filePath);
	return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap bitmap, boolean pow2Padding) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_createBitmapFromAndroidBitmap__SWIG_1(bitmap, pow2Padding);
	return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public static Bitmap createBitmapFromAndroidBitmap(android.graphics.Bitmap bitmap) {
    long cPtr = BitmapUtilsModuleJNI.BitmapUtils_createBitmapFromAndroidBitmap__SWIG_0(bitmap);
	return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public static android.graphics.Bitmap createAndroidBitmapFromBitmap(Bitmap bitmap) {
    // Both the pointer and the Bitmap object are passed; a null bitmap reaches native code as
    // pointer 0 through getCPtr.
    return BitmapUtilsModuleJNI.BitmapUtils_createAndroidBitmapFromBitmap(Bitmap.getCPtr(bitmap), bitmap);
  }

}
