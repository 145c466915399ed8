/*
 * Native entry points and callbacks for a raster tile source. Java calls go down through the
 * native methods, and native code calls back up through the two static director methods. Loading
 * the class runs the module initializer first.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class GDALRasterTileDataSourceModuleJNI {
  public final static native long GDALRasterTileDataSource_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_GDALRasterTileDataSource(long jarg1);
  public final static native void GDALRasterTileDataSource_change_ownership(GDALRasterTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long new_GDALRasterTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void GDALRasterTileDataSource_director_connect(GDALRasterTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native long GDALRasterTileDataSource_getDataExtent(long jarg1, GDALRasterTileDataSource jarg1_);
  public final static native long GDALRasterTileDataSource_loadTile(long jarg1, GDALRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long GDALRasterTileDataSource_loadTileSwigExplicitGDALRasterTileDataSource(long jarg1, GDALRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);

  /**
   * The tile arrives as a pointer and is wrapped as owned. The Java result goes back as its raw
   * pointer, which is 0 when loadTile returns null.
   */
  public static long SwigDirector_GDALRasterTileDataSource_loadTile(GDALRasterTileDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
  }

  public static void SwigDirector_GDALRasterTileDataSource_notifyTilesChanged(GDALRasterTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }

  private final static native void swig_module_init();
  static {
    // Runs once when the class is initialized, before any of its static methods can be used.
    swig_module_init();
  }
}
