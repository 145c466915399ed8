/*
 * Native entry points for TileData: delete and the data getter.
 */
package com.renvinor.core;

public class TileDataModuleJNI {
  public final static native void delete_TileData(long jarg1);
  public final static native long TileData_getData(long jarg1, TileData jarg1_);
}
