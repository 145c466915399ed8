/*
 * Java handle for a native vector tile source built from a zoom range and a base URL string; it
 * returns VectorTileData rather than bitmaps. The constructor creates a Java-owned native object
 * and links it back to this instance, so native code can reach Java overrides. delete, finalize
 * and the ownership methods share swigCMemOwn.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.vectortiles.VectorTileData;

public class HTTPVectorTileDataSource extends VectorTileDataSource {
  private long swigCPtr;

  public HTTPVectorTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(HTTPVectorTileDataSourceModuleJNI.HTTPVectorTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(HTTPVectorTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Because the flag is cleared before the native free, a repeated delete, such as finalize
        // after an explicit call, does not free the object a second time.
        swigCMemOwn = false;
        HTTPVectorTileDataSourceModuleJNI.delete_HTTPVectorTileDataSource(swigCPtr);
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
    HTTPVectorTileDataSourceModuleJNI.HTTPVectorTileDataSource_change_ownership(this, swigCPtr, false);
  }

  /**
   * The flag lets delete free the native object again, and the native call passes the change to
   * the native side.
   */
  public void swigTakeOwnership() {
    swigCMemOwn = true;
    HTTPVectorTileDataSourceModuleJNI.HTTPVectorTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public HTTPVectorTileDataSource(int min_zoom, int max_zoom, String a_base_url) {
    this(HTTPVectorTileDataSourceModuleJNI.new_HTTPVectorTileDataSource(min_zoom, max_zoom, a_base_url), true);
    HTTPVectorTileDataSourceModuleJNI.HTTPVectorTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public VectorTileData loadTile(MapTile mapTile) {
    // The exact class uses the normal call, while subclasses use the explicit base version so that
    // a super.loadTile call does not loop back through the director.
    long cPtr = (getClass() == HTTPVectorTileDataSource.class) ? HTTPVectorTileDataSourceModuleJNI.HTTPVectorTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : HTTPVectorTileDataSourceModuleJNI.HTTPVectorTileDataSource_loadTileSwigExplicitHTTPVectorTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    return (cPtr == 0) ? null : new VectorTileData(cPtr, true);
  }

  protected String buildTileUrl(MapTile tile) {
    return (getClass() == HTTPVectorTileDataSource.class) ? HTTPVectorTileDataSourceModuleJNI.HTTPVectorTileDataSource_buildTileUrl(swigCPtr, this, MapTile.getCPtr(tile), tile) : HTTPVectorTileDataSourceModuleJNI.HTTPVectorTileDataSource_buildTileUrlSwigExplicitHTTPVectorTileDataSource(swigCPtr, this, MapTile.getCPtr(tile), tile);
  }

}
