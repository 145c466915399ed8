/*
 * Declares the native entry points behind HTTPRasterTileDataSource and the static callbacks that
 * native code uses to reach a Java instance, including any subclass override. Each callback turns
 * native arguments into Java ones, calls the Java method and hands back a raw pointer or a string.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

public class HTTPRasterTileDataSourceModuleJNI {
  public final static native long new_HTTPRasterTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void delete_HTTPRasterTileDataSource(long jarg1);
  public final static native long HTTPRasterTileDataSource_loadTile(long jarg1, HTTPRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long HTTPRasterTileDataSource_loadTileSwigExplicitHTTPRasterTileDataSource(long jarg1, HTTPRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String HTTPRasterTileDataSource_buildTileUrl(long jarg1, HTTPRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String HTTPRasterTileDataSource_buildTileUrlSwigExplicitHTTPRasterTileDataSource(long jarg1, HTTPRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void HTTPRasterTileDataSource_director_connect(HTTPRasterTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void HTTPRasterTileDataSource_change_ownership(HTTPRasterTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long HTTPRasterTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  public final static void SwigDirector_HTTPRasterTileDataSource_notifyTilesChanged(HTTPRasterTileDataSource self, int tilesType, boolean removeTiles) {
    self.notifyTilesChanged(TilesType.swigToEnum(tilesType), removeTiles);
  }

  public final static long SwigDirector_HTTPRasterTileDataSource_loadTile(HTTPRasterTileDataSource self, long mapTile) {
    // The tile wrapper is created without ownership, since the native caller owns the tile; the
    // Java result is returned to native code as its raw pointer.
    return RasterTileBitmap.getCPtr(self.loadTile(new MapTile(mapTile, false)));
  }

  public final static String SwigDirector_HTTPRasterTileDataSource_buildTileUrl(HTTPRasterTileDataSource self, long tile) {
    // The Java string, possibly from a subclass override, goes straight back to the native caller.
    return self.buildTileUrl(new MapTile(tile, false));
  }

  static {
    // Native setup runs once, when this class loads.
    swig_module_init();
  }
  private final static native void swig_module_init();
}
