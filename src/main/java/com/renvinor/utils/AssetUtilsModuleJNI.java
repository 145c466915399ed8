/*
 * Native calls that hand an Android AssetManager to native code and load an asset's bytes by path,
 * returned as a raw pointer.
 */
package com.renvinor.utils;

import android.content.res.AssetManager;

public class AssetUtilsModuleJNI {
  public final static native void delete_AssetUtils(long jarg1);
  public final static native void AssetUtils_setAssetManagerPointer(AssetManager jarg1);
  public final static native long AssetUtils_loadBytes(String jarg1);
}
