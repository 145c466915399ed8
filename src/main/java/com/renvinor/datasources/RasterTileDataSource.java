package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

/**
 * <p>Raster tile datasource. Datasource can be queried for raster tiles. The tiles can be even
 * used directly in generic raster layer.</p>
 * <h3>Creating data source</h3>
 * <pre class="includetable">
 * <div data-lang="Javascript">
 * <code>CartoMobileSDK.RasterTileDataSourceModule()</code>
 * </div>
 * <div data-lang="Cpp">
 * 	#include=RasterTileDataSource.h
 * 	#include=ExtendedRasterTileDataSource.cpp,ExtendedRasterTileDataSource.hpp
 * 	#ref=RasterTileDataSource.create,RasterTileBitmap.createFromCompressed
 * </div>
 * <div data-lang="Java">
 * 	#include=DefaultRasterTileDataSource.java
 * 	#ref=DefaultRasterTileDataSource.constructor,RasterTileBitmap.createFromCompressed
 * </div>
 * <div data-lang="Obj-C">
 * 	#include=NTRasterTileDataSource.h
 * 	#ref=NTRasterTileDataSource.createWithMinZoom:maxZoom:,NTRasterTileBitmap.createFromCompressed:
 * </div>
 * </pre>
 *
 * <h3>Invoking loadTile method</h3>
 * <pre class="includetable">
 * <div data-lang="Javascript">
 * <code>CartoMobileSDK.RasterTileDataSourceModule.loadTile()</code>
 * </div>
 * <div data-lang="Cpp">
 * 	#ref=RasterTileDataSource.loadTile
 * </div>
 * <div data-lang="Java">
 * 	#ref=TileDataSource.loadTile
 * </div>
 * <div data-lang="Obj-C">
 * 	#ref=NTRasterTileDataSource.loadTile:
 * </div>
 * </pre>
 *
 * <h3>Calling notifyTilesChanged method</h3>
 * <pre class="includetable">
 * <div data-lang="Javascript">
 * <code>CartoMobileSDK.RasterTileDataSourceModule.notifyTilesChanged()</code>
 * </div>
 * <div data-lang="Cpp">
 * 	#ref=RasterTileDataSource.notifyTilesChanged
 * </div>
 * <div data-lang="Java">
 * 	#ref=TileDataSource.notifyTilesChanged
 * </div>
 * <div data-lang="Obj-C">
 * 	#ref=NTRasterTileDataSource.notifyTilesChanged:removeTiles:
 * </div>
 * </pre>
 *
 * <h3>Overriding loadTile method in subclass</h3>
 * <pre class="includetable">
 * <div data-lang="Javascript">
 * <code>CartoMobileSDK.RasterTileDataSourceModule.prototype.loadTile=function()</code>
 * </div>
 * <div data-lang="Cpp">
 * 	#include=ExtendedRasterTileDataSource.cpp,ExtendedRasterTileDataSource.hpp
 * </div>
 * <div data-lang="Java">
 * 	#include=ExtendedRasterTileDataSource.java
 * </div>
 * <div data-lang="Obj-C">
 * 	#include=ExtendedRasterTileDataSource.h,ExtendedRasterTileDataSource.mm
 * </div>
 * </pre>
 * 
 */
public class RasterTileDataSource extends TileDataSource {
  private long swigCPtr;
  
  public RasterTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before it goes to the superclass, so each level holds its own typed
    // pointer. cMemoryOwn decides whether delete frees the native object.
    super(RasterTileDataSourceModuleJNI.RasterTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(RasterTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native delete and the pointer is zeroed, so repeated
        // calls from user code or finalize free nothing twice at this level.
        swigCMemOwn = false;
        RasterTileDataSourceModuleJNI.delete_RasterTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so delete only drops the pointer and leaves the native object
    // alive.
    swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership() {
    // The Java flag and the native side are changed together, so both agree on who frees the
    // object.
    swigCMemOwn = false;
    RasterTileDataSourceModuleJNI.RasterTileDataSource_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RasterTileDataSourceModuleJNI.RasterTileDataSource_change_ownership(this, swigCPtr, true);
  }
  
  /**
   * Creates new raster tile datasource.
   * @param minZoom The minimum zoom level for the datasource.
   * @param maxZoom The maximum zoom level for the datasource.
   */
  public RasterTileDataSource(int minZoom, int maxZoom) {
    this(RasterTileDataSourceModuleJNI.new_RasterTileDataSource(minZoom, maxZoom), true);
    // This must follow this(...), because it uses swigCPtr and swigCMemOwn, which are set only
    // there.
    RasterTileDataSourceModuleJNI.RasterTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  public RasterTileBitmap loadTile(MapTile tile) {
    long cPtr = RasterTileDataSourceModuleJNI.RasterTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile);
    // Pointer 0 means no bitmap and becomes null. Otherwise the new wrapper owns the result.
    return (cPtr == 0) ? null : new RasterTileBitmap(cPtr, true);
  }
  
}
