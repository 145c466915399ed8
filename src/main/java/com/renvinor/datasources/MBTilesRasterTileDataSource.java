/*
 * Java handle for a native raster tile source built from a zoom range and a path string. The
 * constructor makes a Java-owned native object and links it back to this instance; loadTile is its
 * one overridable method here. delete, finalize and the ownership methods share swigCMemOwn.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

public class MBTilesRasterTileDataSource extends RasterTileDataSource {
  private long swigCPtr;

  public MBTilesRasterTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(MBTilesRasterTileDataSourceModuleJNI.MBTilesRasterTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    // swigCPtr keeps the subclass pointer, while the superclass got the upcast one.
    swigCPtr = cPtr;
  }

  public static long getCPtr(MBTilesRasterTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MBTilesRasterTileDataSourceModuleJNI.delete_MBTilesRasterTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    // This runs even without ownership, so the superclass drops its pointer too.
    super.delete();
  }

  @SuppressWarnings("unused")
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MBTilesRasterTileDataSourceModuleJNI.MBTilesRasterTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MBTilesRasterTileDataSourceModuleJNI.MBTilesRasterTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public MBTilesRasterTileDataSource(int min_zoom, int max_zoom, String mbtiles_path) {
    this(MBTilesRasterTileDataSourceModuleJNI.new_MBTilesRasterTileDataSource(min_zoom, max_zoom, mbtiles_path), true);
    // This needs swigCPtr, so it follows this(...); the last true asks for a weak global
    // reference.
    MBTilesRasterTileDataSourceModuleJNI.MBTilesRasterTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public RasterTileBitmap loadTile(MapTile mapTile) {
    // Subclasses call the explicit base version to avoid looping back through the director into
    // their own override.
    long cPtr = (getClass() == MBTilesRasterTileDataSource.class) ? MBTilesRasterTileDataSourceModuleJNI.MBTilesRasterTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : MBTilesRasterTileDataSourceModuleJNI.MBTilesRasterTileDataSource_loadTileSwigExplicitMBTilesRasterTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    return (cPtr == 0) ? null : new RasterTileBitmap(cPtr, true);
  }

}
