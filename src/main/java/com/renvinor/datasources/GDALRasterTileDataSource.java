/*
 * Java handle for a native raster tile source. The public constructor creates the native object
 * from a zoom range and a file name, then connects it so native calls can reach Java overrides.
 * The other methods forward to that object through swigCPtr. The swigCMemOwn flag decides whether
 * delete frees the native object or only drops the pointer.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class GDALRasterTileDataSource extends TileDataSource {
  /**
   * Pointer typed for this class; the superclass keeps its own upcast copy, and delete clears
   * both.
   */
  private long swigCPtr;

  public GDALRasterTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(GDALRasterTileDataSourceModuleJNI.GDALRasterTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(GDALRasterTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete, so a second call from finalize or
        // elsewhere cannot free the same object again.
        swigCMemOwn = false;
        GDALRasterTileDataSourceModuleJNI.delete_GDALRasterTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    GDALRasterTileDataSourceModuleJNI.GDALRasterTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    GDALRasterTileDataSourceModuleJNI.GDALRasterTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public GDALRasterTileDataSource(int minZoom, int maxZoom, String gpkgFileName) {
    this(GDALRasterTileDataSourceModuleJNI.new_GDALRasterTileDataSource(minZoom, maxZoom, gpkgFileName), true);
    GDALRasterTileDataSourceModuleJNI.GDALRasterTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public MapBounds getDataExtent() {
    return new MapBounds(GDALRasterTileDataSourceModuleJNI.GDALRasterTileDataSource_getDataExtent(swigCPtr, this), true);
  }

  public TileData loadTile(MapTile tile) {
    // An object whose class is exactly this one takes the ordinary native call. A subclass takes
    // the explicit variant, so a Java override that calls super.loadTile reaches this class's
    // implementation instead of dispatching back into itself.
    long cPtr = (getClass() == GDALRasterTileDataSource.class) 
      ? GDALRasterTileDataSourceModuleJNI.GDALRasterTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile)
      : GDALRasterTileDataSourceModuleJNI.GDALRasterTileDataSource_loadTileSwigExplicitGDALRasterTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

}
