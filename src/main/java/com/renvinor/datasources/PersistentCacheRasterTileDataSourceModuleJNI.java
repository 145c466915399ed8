/*
 * Declares the native calls for the persistent tile cache: creation around another raster source
 * and a database path, deletion, loading, change notification, capacity in bytes, and upcasting.
 * There is no static setup or callback here, so every call runs from Java into native code.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;

public class PersistentCacheRasterTileDataSourceModuleJNI {
  /**
   * Receives the wrapped source both as raw pointer and as Java object.
   */
  public final static native long new_PersistentCacheRasterTileDataSource(long jarg1, RasterTileDataSource jarg1_, String jarg2);
  public final static native void delete_PersistentCacheRasterTileDataSource(long jarg1);
  public final static native long PersistentCacheRasterTileDataSource_loadTile(long jarg1, PersistentCacheRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void PersistentCacheRasterTileDataSource_notifyTilesChanged(long jarg1, PersistentCacheRasterTileDataSource jarg1_, int jarg2, boolean jarg3);
  public final static native long PersistentCacheRasterTileDataSource_getCapacity(long jarg1, PersistentCacheRasterTileDataSource jarg1_);
  public final static native void PersistentCacheRasterTileDataSource_setCapacity(long jarg1, PersistentCacheRasterTileDataSource jarg1_, long jarg2);
  public final static native long PersistentCacheRasterTileDataSource_SWIGSmartPtrUpcast(long cPtr);
}
