/*
 * Declares the native calls for the base raster tile source: creation from minimum and maximum
 * zoom, deletion, loading, director connection, ownership changes and upcasting. Two static
 * callbacks let native code invoke the Java object's notifyTilesChanged and loadTile, so a Java
 * subclass can supply tiles.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

public class RasterTileDataSourceModuleJNI {
  public final static native long new_RasterTileDataSource(int jarg1, int jarg2);
  public final static native void delete_RasterTileDataSource(long jarg1);
  public final static native long RasterTileDataSource_loadTile(long jarg1, RasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void RasterTileDataSource_director_connect(RasterTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RasterTileDataSource_change_ownership(RasterTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long RasterTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  private final static native void swig_module_init();
  
  static {
	// Runs once when the class loads, before any of these methods can be called from Java.
	swig_module_init();
  }
  
  public static void SwigDirector_RasterTileDataSource_notifyTilesChanged(RasterTileDataSource self, int jarg1, boolean jarg2) {
  	// The integer tile-set code is turned back into its TilesType constant.
  	self.notifyTilesChanged(TilesType.swigToEnum(jarg1), jarg2);
  }
  public static long SwigDirector_RasterTileDataSource_loadTile(RasterTileDataSource self, long jarg1) {
  	return RasterTileBitmap.getCPtr(self.loadTile(new MapTile(jarg1, false)));
  }
}
