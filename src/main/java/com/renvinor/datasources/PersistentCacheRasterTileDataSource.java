package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

/**
 * <p>Persistent cache for tiles from another data source.</p>
 * <h3>Creating data source</h3>
 * <pre class="includetable">
 * <div data-lang="Javascript">
 * <code>CartoMobileSDK.PersistentCacheRasterTileDataSourceModule()</code>
 * </div>
 * <div data-lang="Cpp">
 * 	#include=PersistentCacheRasterTileDataSource.h
 * 	#ref=PersistentCacheRasterTileDataSource.create
 * </div>
 * <div data-lang="Java">
 * 	#include=DefaultPersistentCacheRasterTileDataSource.java
 * 	#ref=DefaultPersistentCacheRasterTileDataSource.constructor
 * </div>
 * <div data-lang="Obj-C">
 * 	#include=NTPersistentCacheRasterTileDataSource.h
 * 	#ref=NTPersistentCacheRasterTileDataSource.createWithDataSource:path:
 * </div>
 * </pre>
 * <p>Note that the path parameter is the path to database file, not just the path to cache directory.</p>
 * 
 * <h3>Invoking loadTile method</h3>
 * <pre class="includetable">
 * <div data-lang="Javascript">
 * <code>CartoMobileSDK.PersistentCacheRasterTileDataSourceModule.loadTile()</code>
 * </div>
 * <div data-lang="Cpp">
 * 	#ref=PersistentCacheRasterTileDataSource.loadTile
 * </div>
 * <div data-lang="Java">
 * 	#ref=DefaultRasterTileDataSource.loadTile
 * </div>
 * <div data-lang="Obj-C">
 * 	#ref=NTRasterTileDataSource.loadTile:
 * </div>
 * </pre>
 *
 */
public class PersistentCacheRasterTileDataSource extends RasterTileDataSource {
  private long swigCPtr;
  
  public PersistentCacheRasterTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before it goes to the superclass, so each level holds a pointer of its
    // own type. cMemoryOwn decides whether delete frees the native object.
    super(PersistentCacheRasterTileDataSourceModuleJNI.PersistentCacheRasterTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(PersistentCacheRasterTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * This can run more than once. Ownership is cleared before the native delete and the pointer is
   * zeroed, so a repeat call frees nothing here before super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PersistentCacheRasterTileDataSourceModuleJNI.delete_PersistentCacheRasterTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  
  /**
   * Creates a new persistent cache with given parameters.
   * @param dataSource The original data source to be wrapped.
   * @param databasePath The path to cache database file.
   */
  public PersistentCacheRasterTileDataSource(RasterTileDataSource dataSource, String databasePath) {
    // The wrapped source is passed both as a raw pointer and as the Java object. A null dataSource
    // gives pointer 0. No director is connected here, unlike the base class constructors.
    this(PersistentCacheRasterTileDataSourceModuleJNI.new_PersistentCacheRasterTileDataSource(RasterTileDataSource.getCPtr(dataSource), dataSource, databasePath), true);
  }
  
  public RasterTileBitmap loadTile(MapTile mapTile) {
    long cPtr = PersistentCacheRasterTileDataSourceModuleJNI.PersistentCacheRasterTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    // Pointer 0 becomes null. Otherwise the returned bitmap is owned by the new wrapper.
    return (cPtr == 0) ? null : new RasterTileBitmap(cPtr, true);
  }
  
  public void notifyTilesChanged(TilesType tilesType, boolean removeTiles) {
    // A null tilesType throws NullPointerException before the native call.
    PersistentCacheRasterTileDataSourceModuleJNI.PersistentCacheRasterTileDataSource_notifyTilesChanged(swigCPtr, this, tilesType.swigValue(), removeTiles);
  }
  
  /**
   * Returns the capacity of the cache in bytes.
   * @return The capacity of the cache in bytes.
   */
  public long getCapacity() {
    // The capacity is in bytes, carried as a Java long.
    return PersistentCacheRasterTileDataSourceModuleJNI.PersistentCacheRasterTileDataSource_getCapacity(swigCPtr, this);
  }
  
  /**
   * Sets the capacity of the cache in bytes.
   * @param capacity The required capacity of the cache in bytes.
   */
  public void setCapacity(long capacity) {
    PersistentCacheRasterTileDataSourceModuleJNI.PersistentCacheRasterTileDataSource_setCapacity(swigCPtr, this, capacity);
  }
  
}
