/*
 * Native entry points for MapTile: one constructor taking the four integers in order, one delete,
 * and one getter per field, each taking the pointer and its wrapper.
 */
package com.renvinor.core;

public class MapTileModuleJNI {
  public final static native void delete_MapTile(long jarg1);
  public final static native long new_MapTile(int jarg1, int jarg2, int jarg3, int jarg4);
  public final static native int MapTile_getX(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getY(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getZoom(long jarg1, MapTile jarg1_);
  public final static native int MapTile_getFrameNr(long jarg1, MapTile jarg1_);
}
