/*
 * Declares the native calls behind the raster MBTiles data source: creating one from two zoom
 * bounds and a path, deleting it, loading tiles and changing ownership. Loading the class runs a
 * one-time module setup, and two static callbacks let native code reach the Java object's
 * notifyTilesChanged and loadTile, including subclass overrides.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

public class MBTilesRasterTileDataSourceModuleJNI {
  public final static native long new_MBTilesRasterTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void delete_MBTilesRasterTileDataSource(long jarg1);
  public final static native long MBTilesRasterTileDataSource_loadTile(long jarg1, MBTilesRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long MBTilesRasterTileDataSource_loadTileSwigExplicitMBTilesRasterTileDataSource(long jarg1, MBTilesRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void MBTilesRasterTileDataSource_director_connect(MBTilesRasterTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MBTilesRasterTileDataSource_change_ownership(MBTilesRasterTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long MBTilesRasterTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  private final static native void swig_module_init();
  
  static {
	swig_module_init();
  }
  
  public static void SwigDirector_MBTilesRasterTileDataSource_notifyTilesChanged(MBTilesRasterTileDataSource self, int jarg1, boolean jarg2) {
  	self.notifyTilesChanged(TilesType.swigToEnum(jarg1), jarg2);
  }
  public static long SwigDirector_MBTilesRasterTileDataSource_loadTile(MBTilesRasterTileDataSource self, long jarg1) {
  	// The tile wrapper is built with ownership false, so the native tile outlives it; the Java
  	// result goes back as its raw native pointer.
  	return RasterTileBitmap.getCPtr(self.loadTile(new MapTile(jarg1, false)));
  }
}
