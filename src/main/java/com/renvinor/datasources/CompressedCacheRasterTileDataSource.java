/*
 * Java handle for a native raster source built on top of another RasterTileDataSource, with a
 * capacity that can be read and changed. It makes no director link, so each method forwards
 * straight to its native counterpart.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

public class CompressedCacheRasterTileDataSource extends RasterTileDataSource {
  private long swigCPtr;

  public CompressedCacheRasterTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(CompressedCacheRasterTileDataSourceModuleJNI.CompressedCacheRasterTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(CompressedCacheRasterTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the flag and pointer first lets a repeated delete or a later finalize skip the
    // native free; super.delete then runs either way.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CompressedCacheRasterTileDataSourceModuleJNI.delete_CompressedCacheRasterTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public CompressedCacheRasterTileDataSource(RasterTileDataSource dataSource) {
    // The wrapped source is passed as both pointer and object, and a null source gives pointer 0
    // through getCPtr.
    this(CompressedCacheRasterTileDataSourceModuleJNI.new_CompressedCacheRasterTileDataSource(RasterTileDataSource.getCPtr(dataSource), dataSource), true);
  }

  public RasterTileBitmap loadTile(MapTile mapTile) {
    long cPtr = CompressedCacheRasterTileDataSourceModuleJNI.CompressedCacheRasterTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    return (cPtr == 0) ? null : new RasterTileBitmap(cPtr, true);
  }

  public void notifyTilesChanged(TilesType tilesType, boolean removeTiles) {
    // A null tilesType throws NullPointerException here, before any native call is made.
    CompressedCacheRasterTileDataSourceModuleJNI.CompressedCacheRasterTileDataSource_notifyTilesChanged(swigCPtr, this, tilesType.swigValue(), removeTiles);
  }

  public long getCapacity() {
    return CompressedCacheRasterTileDataSourceModuleJNI.CompressedCacheRasterTileDataSource_getCapacity(swigCPtr, this);
  }

  public void setCapacity(long capacity) {
    CompressedCacheRasterTileDataSourceModuleJNI.CompressedCacheRasterTileDataSource_setCapacity(swigCPtr, this, capacity);
  }

}
