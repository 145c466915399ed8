/*
 * Declares the native entry points behind HTTPVectorTileDataSource and the static callbacks that
 * let native code invoke its Java methods. Each callback wraps native arguments for Java, calls
 * the instance (possibly a subclass override) and returns a raw pointer, a string or nothing.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.vectortiles.VectorTileData;

public class HTTPVectorTileDataSourceModuleJNI {
  public final static native long new_HTTPVectorTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void delete_HTTPVectorTileDataSource(long jarg1);
  public final static native long HTTPVectorTileDataSource_loadTile(long jarg1, HTTPVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long HTTPVectorTileDataSource_loadTileSwigExplicitHTTPVectorTileDataSource(long jarg1, HTTPVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String HTTPVectorTileDataSource_buildTileUrl(long jarg1, HTTPVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String HTTPVectorTileDataSource_buildTileUrlSwigExplicitHTTPVectorTileDataSource(long jarg1, HTTPVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void HTTPVectorTileDataSource_director_connect(HTTPVectorTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void HTTPVectorTileDataSource_change_ownership(HTTPVectorTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long HTTPVectorTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  public final static void SwigDirector_HTTPVectorTileDataSource_notifyTilesChanged(HTTPVectorTileDataSource self, int tilesType, boolean removeTiles) {
    // Converts the int tile type back to TilesType before calling the Java method.
    self.notifyTilesChanged(TilesType.swigToEnum(tilesType), removeTiles);
  }

  public final static long SwigDirector_HTTPVectorTileDataSource_loadTile(HTTPVectorTileDataSource self, long mapTile) {
    // The MapTile does not own the native tile, and the resulting vector data goes back as its raw
    // pointer.
    return VectorTileData.getCPtr(self.loadTile(new MapTile(mapTile, false)));
  }

  public final static String SwigDirector_HTTPVectorTileDataSource_buildTileUrl(HTTPVectorTileDataSource self, long tile) {
    return self.buildTileUrl(new MapTile(tile, false));
  }

  static {
    // Native setup runs once at class load, before any native method of this class is used.
    swig_module_init();
  }
  private final static native void swig_module_init();
}
