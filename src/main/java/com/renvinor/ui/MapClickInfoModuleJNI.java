/*
 * Native hooks to free a click record and read its position.
 */
package com.renvinor.ui;

public class MapClickInfoModuleJNI {
  public final static native void delete_MapClickInfo(long jarg1);
  public final static native long MapClickInfo_getClickPos(long jarg1, MapClickInfo jarg1_);
}
