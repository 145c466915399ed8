/*
 * Declares the native entry points behind CompressedCacheRasterTileDataSource: construction,
 * deletion, tile loading, change notice, capacity access and the upcast. Each instance method
 * takes the raw pointer followed by its Java wrapper.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;

public class CompressedCacheRasterTileDataSourceModuleJNI {
  public final static native long new_CompressedCacheRasterTileDataSource(long jarg1, RasterTileDataSource jarg1_);
  public final static native void delete_CompressedCacheRasterTileDataSource(long jarg1);
  public final static native long CompressedCacheRasterTileDataSource_loadTile(long jarg1, CompressedCacheRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void CompressedCacheRasterTileDataSource_notifyTilesChanged(long jarg1, CompressedCacheRasterTileDataSource jarg1_, int jarg2, boolean jarg3);
  public final static native long CompressedCacheRasterTileDataSource_getCapacity(long jarg1, CompressedCacheRasterTileDataSource jarg1_);
  public final static native void CompressedCacheRasterTileDataSource_setCapacity(long jarg1, CompressedCacheRasterTileDataSource jarg1_, long jarg2);
  /**
   * Gives the superclass pointer that the wrapper's constructor hands to RasterTileDataSource.
   */
  public final static native long CompressedCacheRasterTileDataSource_SWIGSmartPtrUpcast(long cPtr);
}
