package com.renvinor.ui;

public class MapClickInfoModuleJNI {
  public final static native void delete_MapClickInfo(long jarg1);
}
