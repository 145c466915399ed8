package com.renvinor.core;

public class TileDataModuleJNI {
  public final static native void delete_TileData(long jarg1);
}
