/*
 * Connects native code to Android assets: setAssetManagerPointer passes an AssetManager to native
 * code, and loadBytes reads the file at an asset path into a native byte vector. The static
 * methods never use the instance pointer, which delete frees once when owned.
 */
package com.renvinor.utils;

import android.content.res.AssetManager;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class AssetUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public AssetUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AssetUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AssetUtilsModuleJNI.delete_AssetUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static void setAssetManagerPointer(AssetManager androidAssetManager) {
    AssetUtilsModuleJNI.AssetUtils_setAssetManagerPointer(androidAssetManager);
  }

  public static UnsignedCharVector loadBytes(String assetPath) {
    long cPtr = AssetUtilsModuleJNI.AssetUtils_loadBytes(assetPath);
	// A zero pointer becomes null; otherwise the caller gets an UnsignedCharVector that owns the
	// returned buffer.
	return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);
  }

}
