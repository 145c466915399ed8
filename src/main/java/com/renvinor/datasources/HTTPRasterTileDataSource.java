/*
 * Java handle for a native raster tile source built from a zoom range and a base URL string. The
 * public constructor creates a native object owned by Java and links it back to this instance, so
 * native calls to loadTile and buildTileUrl can reach Java overrides. delete, finalize and the
 * ownership methods share swigCMemOwn.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

public class HTTPRasterTileDataSource extends RasterTileDataSource {
  private long swigCPtr;

  public HTTPRasterTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(HTTPRasterTileDataSourceModuleJNI.HTTPRasterTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HTTPRasterTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        HTTPRasterTileDataSourceModuleJNI.delete_HTTPRasterTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  @SuppressWarnings("unused")
  protected void swigDirectorDisconnect() {
    // With ownership dropped, delete only clears the pointers and leaves the native object alive.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    HTTPRasterTileDataSourceModuleJNI.HTTPRasterTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    HTTPRasterTileDataSourceModuleJNI.HTTPRasterTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public HTTPRasterTileDataSource(int min_zoom, int max_zoom, String a_base_url) {
    this(HTTPRasterTileDataSourceModuleJNI.new_HTTPRasterTileDataSource(min_zoom, max_zoom, a_base_url), true);
    // This needs swigCPtr, so it must come after this(...).
    HTTPRasterTileDataSourceModuleJNI.HTTPRasterTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public RasterTileBitmap loadTile(MapTile mapTile) {
    // Subclasses call the explicit base version, because the normal call would go back through the
    // director into their own override and recurse if that override calls super.
    long cPtr = (getClass() == HTTPRasterTileDataSource.class) ? HTTPRasterTileDataSourceModuleJNI.HTTPRasterTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : HTTPRasterTileDataSourceModuleJNI.HTTPRasterTileDataSource_loadTileSwigExplicitHTTPRasterTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    // A 0 result becomes null; otherwise the bitmap wrapper is created as owner.
    return (cPtr == 0) ? null : new RasterTileBitmap(cPtr, true);
  }

  protected String buildTileUrl(MapTile tile) {
    return (getClass() == HTTPRasterTileDataSource.class) ? HTTPRasterTileDataSourceModuleJNI.HTTPRasterTileDataSource_buildTileUrl(swigCPtr, this, MapTile.getCPtr(tile), tile) : HTTPRasterTileDataSourceModuleJNI.HTTPRasterTileDataSource_buildTileUrlSwigExplicitHTTPRasterTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
  }

}
