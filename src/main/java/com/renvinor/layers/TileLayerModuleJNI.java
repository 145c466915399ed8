/*
 * Declares the native entry points for TileLayer: data source access, preloading, tile
 * substitution policy, zoom level bias, tile calculation and cache control, all keyed by the
 * layer's long pointer.
 */
package com.renvinor.layers;

import com.renvinor.core.MapPos;
import com.renvinor.core.MapTile;

public class TileLayerModuleJNI {
  public final static native void delete_TileLayer(long jarg1);
  public final static native String TileLayer_swigGetClassName(long jarg1, TileLayer jarg1_);
  public final static native Object TileLayer_swigGetDirectorObject(long jarg1, TileLayer jarg1_);
  public final static native long TileLayer_getDataSource(long jarg1, TileLayer jarg1_);
  public final static native boolean TileLayer_isPreloading(long jarg1, TileLayer jarg1_);
  public final static native void TileLayer_setPreloading(long jarg1, TileLayer jarg1_, boolean jarg2);
  /**
   * The policy crosses as an int, and TileSubstitutionPolicy.swigValue and swigToEnum convert
   * between that int and the enum.
   */
  public final static native int TileLayer_getTileSubstitutionPolicy(long jarg1, TileLayer jarg1_);
  public final static native void TileLayer_setTileSubstitutionPolicy(long jarg1, TileLayer jarg1_, int jarg2);
  public final static native float TileLayer_getZoomLevelBias(long jarg1, TileLayer jarg1_);
  public final static native void TileLayer_setZoomLevelBias(long jarg1, TileLayer jarg1_, float jarg2);
  /**
   * Takes a position, as a pointer plus its MapPos wrapper, and an int, and returns the computed
   * tile as a native pointer. calculateMapTileOrigin below likewise takes a MapTile pointer and
   * returns a pointer.
   */
  public final static native long TileLayer_calculateMapTile(long jarg1, TileLayer jarg1_, long jarg2, MapPos jarg2_, int jarg3);
  public final static native long TileLayer_calculateMapTileOrigin(long jarg1, TileLayer jarg1_, long jarg2, MapTile jarg2_);
  public final static native void TileLayer_clearTileCaches(long jarg1, TileLayer jarg1_, boolean jarg2);
  public final static native boolean TileLayer_isUpdateInProgress(long jarg1, TileLayer jarg1_);
}
