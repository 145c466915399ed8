/*
 * Java handle for a native raster tile source built from a zoom range and a base path string.
 * Construction makes a native object owned by Java, then links it back to this instance, so native
 * calls can reach Java overrides of loadTile and buildAssetPath. delete, finalize and the
 * ownership methods all share the swigCMemOwn flag.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

public class AssetRasterTileDataSource extends RasterTileDataSource {
  private long swigCPtr;

  public AssetRasterTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The superclass keeps the upcast pointer for its own calls, while swigCPtr keeps this
    // subclass pointer.
    super(AssetRasterTileDataSourceModuleJNI.AssetRasterTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(AssetRasterTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Clearing the flag and zeroing swigCPtr means a repeated delete, such as finalize after an
    // explicit call, skips the native free.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AssetRasterTileDataSourceModuleJNI.delete_AssetRasterTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("unused")
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    AssetRasterTileDataSourceModuleJNI.AssetRasterTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    AssetRasterTileDataSourceModuleJNI.AssetRasterTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public AssetRasterTileDataSource(int min_zoom, int max_zoom, String a_base_path) {
    this(AssetRasterTileDataSourceModuleJNI.new_AssetRasterTileDataSource(min_zoom, max_zoom, a_base_path), true);
    // This must follow this(...) because it needs swigCPtr; the final true asks for a weak global
    // reference.
    AssetRasterTileDataSourceModuleJNI.AssetRasterTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public RasterTileBitmap loadTile(MapTile mapTile) {
    // A Java subclass gets the explicit base version, because the normal native call would route
    // back through the director into the subclass override and recurse on super.loadTile.
    long cPtr = (getClass() == AssetRasterTileDataSource.class) ? AssetRasterTileDataSourceModuleJNI.AssetRasterTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : AssetRasterTileDataSourceModuleJNI.AssetRasterTileDataSource_loadTileSwigExplicitAssetRasterTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    // A 0 result means no tile and becomes null.
    return (cPtr == 0) ? null : new RasterTileBitmap(cPtr, true);
  }

  protected String buildAssetPath(MapTile tile) {
    return (getClass() == AssetRasterTileDataSource.class) ? AssetRasterTileDataSourceModuleJNI.AssetRasterTileDataSource_buildAssetPath(swigCPtr, this, MapTile.getCPtr(tile), tile) : AssetRasterTileDataSourceModuleJNI.AssetRasterTileDataSource_buildAssetPathSwigExplicitAssetRasterTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
  }

}
