package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.vectortiles.VectorTileData;

/**
 * <p>Vector tile datasource. Datasource can be queried for vector tiles. The tiles cannot be used
 * for rendering as is: user is required to render the contents of tiles (polygons, lines, points and texts)
 * into the tile.</p>
 * <h3>Creating data source</h3>
 * <pre class="includetable">
 * <div data-lang="Javascript">
 * <code>CartoMobileSDK.MBTilesVectorTileDataSourceModule()</code>
 * </div>
 * <div data-lang="Cpp">
 * 	#include=VectorTileDataSource.h
 * 	#ref=VectorTileDataSource.create
 * </div>
 * <div data-lang="Java">
 * 	#include=DefaultVectorTileDataSource.java
 * 	#ref=DefaultVectorTileDataSource.constructor
 * </div>
 * <div data-lang="Obj-C">
 * 	#include=NTVectorTileDataSource.h
 * 	#ref=NTVectorTileDataSource.createWithMinZoom:maxZoom:
 * </div>
 * </pre>
 *
 * <h3>Invoking loadTile method</h3>
 * <pre class="includetable">
 * <div data-lang="Javascript">
 * <code>CartoMobileSDK.MBTilesVectorTileDataSourceModule.loadTile()</code>
 * </div>
 * <div data-lang="Cpp">
 * 	#ref=VectorTileDataSource.loadTile
 * </div>
 * <div data-lang="Java">
 * 	#ref=TileDataSource.loadTile
 * </div>
 * <div data-lang="Obj-C">
 * 	#ref=NTVectorTileDataSource.loadTile:
 * </div>
 * </pre>
 *
 * <h3>Overriding loadTile method in subclass</h3>
 * <pre class="includetable">
 * <div data-lang="Javascript">
 * <code>CartoMobileSDK.MBTilesVectorTileDataSourceModule.prototype.loadTile=function()</code>
 * </div>
 * <div data-lang="Cpp">
 * 	#include=ExtendedVectorTileDataSource.cpp,ExtendedVectorTileDataSource.h
 * </div>
 * <div data-lang="Java">
 * 	#include=ExtendedVectorTileDataSource.java
 * </div>
 * <div data-lang="Obj-C">
 * 	#include=ExtendedVectorTileDataSource.h,ExtendedVectorTileDataSource.mm
 * </div>
 * </pre>
 * 
 */
public class MBTilesVectorTileDataSource extends VectorTileDataSource {
  /**
   * This is the native pointer typed for this class. The superclass keeps its own upcast copy. It
   * is 0 once delete has run.
   */
  private long swigCPtr;
  
  public MBTilesVectorTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The pointer is upcast before it goes to the superclass, so each level holds a pointer of its
    // own type. cMemoryOwn decides whether delete frees the native object.
    super(MBTilesVectorTileDataSourceModuleJNI.MBTilesVectorTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }
  
  public static long getCPtr(MBTilesVectorTileDataSource obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }
  
  protected void finalize() {
    delete();
  }
  
  /**
   * This can run more than once, from user code and from finalize. Ownership is cleared before the
   * native delete and the pointer is zeroed, so a second call frees nothing at this level. It
   * still always reaches super.delete().
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MBTilesVectorTileDataSourceModuleJNI.delete_MBTilesVectorTileDataSource(swigCPtr);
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
    // The Java flag and the native side are changed together. Changing only one would make the two
    // sides disagree about who frees the object.
    swigCMemOwn = false;
    MBTilesVectorTileDataSourceModuleJNI.MBTilesVectorTileDataSource_change_ownership(this, swigCPtr, false);
  }
  
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MBTilesVectorTileDataSourceModuleJNI.MBTilesVectorTileDataSource_change_ownership(this, swigCPtr, true);
  }
  
  /**
   * Creates new vector tile datasource.
   * @param minZoom The minimum zoom level for the datasource.
   * @param maxZoom The maximum zoom level for the datasource.
   */
  public MBTilesVectorTileDataSource(int minZoom, int maxZoom, String path) {
    this(MBTilesVectorTileDataSourceModuleJNI.new_MBTilesVectorTileDataSource(minZoom, maxZoom, path), true);
    // This must follow this(...), because it needs swigCPtr and swigCMemOwn, which are set only
    // there. weak_global is passed as true.
    MBTilesVectorTileDataSourceModuleJNI.MBTilesVectorTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }
  
  /**
   * <p>Loads vector tile data for given tile. This method must be overridden by user defined
   * datasource if custom data loading mechanism is required. This method should in general load
   * and return the vector data. As an exception, it is suggested to fill in the neighboring tile
   * geometry data, if neighboring tiles are relatively small. This can be useful, for example,
   * when there are custom fonts or filters involved.</p>
   * <p>The map calls this from multiple threads.</p>
   * <p>Returning null indicates that the tile load has failed. Map may try to reload the tile
   * later onwards. If an empty vector tile should be displayed, an empty vector tile should be
   * created and returned (for example, using VectorTileData.createFromGeoJSON with null argument)</p>
   * @param tile The tile to load data for.
   * @return The vector tile data to rendered.
   */
  public VectorTileData loadTile(MapTile tile) {
    // For exactly this class the plain native call is used. For a subclass the SwigExplicit
    // variant runs the native base implementation directly, so a super.loadTile call from an
    // override does not dispatch back into the override.
    long cPtr = (getClass() == MBTilesVectorTileDataSource.class ? MBTilesVectorTileDataSourceModuleJNI.MBTilesVectorTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(tile), tile) : MBTilesVectorTileDataSourceModuleJNI.MBTilesVectorTileDataSource_loadTileSwigExplicitMBTilesVectorTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile));
    // Pointer 0 means the load failed and becomes null. Otherwise the new wrapper owns the
    // returned data.
    return (cPtr == 0) ? null : new VectorTileData(cPtr, true);
  }
  
}
