/*
 * Declares the native entry points for RasterTileLayer: creation from a TileDataSource, and paired
 * getters and setters for opacity, frame number, synchronized refresh, the tile load listener and
 * texture cache capacity. It also declares cache clearing.
 */
package com.renvinor.layers;

import com.renvinor.datasources.TileDataSource;

public class RasterTileLayerModuleJNI {
  public final static native void delete_RasterTileLayer(long jarg1);
  public final static native String RasterTileLayer_swigGetClassName(long jarg1, RasterTileLayer jarg1_);
  public final static native Object RasterTileLayer_swigGetDirectorObject(long jarg1, RasterTileLayer jarg1_);
  public final static native long new_RasterTileLayer(long jarg1, TileDataSource jarg1_);
  public final static native float RasterTileLayer_getOpacity(long jarg1, RasterTileLayer jarg1_);
  public final static native void RasterTileLayer_setOpacity(long jarg1, RasterTileLayer jarg1_, float jarg2);
  public final static native int RasterTileLayer_getFrameNr(long jarg1, RasterTileLayer jarg1_);
  public final static native void RasterTileLayer_setFrameNr(long jarg1, RasterTileLayer jarg1_, int jarg2);
  public final static native boolean RasterTileLayer_isSynchronizedRefresh(long jarg1, RasterTileLayer jarg1_);
  public final static native void RasterTileLayer_setSynchronizedRefresh(long jarg1, RasterTileLayer jarg1_, boolean jarg2);
  /**
   * The listener getter returns a long pointer, while the setter takes a pointer plus the
   * TileLoadListener wrapper, so the Java side has to wrap the returned value itself.
   */
  public final static native long RasterTileLayer_getTileLoadListener(long jarg1, RasterTileLayer jarg1_);
  public final static native void RasterTileLayer_setTileLoadListener(long jarg1, RasterTileLayer jarg1_, long jarg2, TileLoadListener jarg2_);
  /**
   * Capacity travels as a Java long in both directions, so values beyond the int range can be
   * passed.
   */
  public final static native long RasterTileLayer_getTextureCacheCapacity(long jarg1, RasterTileLayer jarg1_);
  public final static native void RasterTileLayer_setTextureCacheCapacity(long jarg1, RasterTileLayer jarg1_, long jarg2);
  public final static native void RasterTileLayer_clearTileCaches(long jarg1, RasterTileLayer jarg1_, boolean jarg2);
}
