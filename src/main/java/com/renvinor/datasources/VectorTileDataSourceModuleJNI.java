/*
 * Declares the native calls for the base vector tile source: creation from zoom bounds, deletion,
 * tile loading, director connection, ownership changes and upcasting. Module setup runs once at
 * class load, and two static callbacks route native requests to the Java object's
 * notifyTilesChanged and loadTile, reaching subclass overrides.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.vectortiles.VectorTileData;

public class VectorTileDataSourceModuleJNI {
  public final static native long new_VectorTileDataSource(int jarg1, int jarg2);
  public final static native void delete_VectorTileDataSource(long jarg1);
  public final static native long VectorTileDataSource_loadTile(long jarg1, VectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void VectorTileDataSource_director_connect(VectorTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void VectorTileDataSource_change_ownership(VectorTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long VectorTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  private final static native void swig_module_init();
  
  static {
	swig_module_init();
  }
  
  public static void SwigDirector_VectorTileDataSource_notifyTilesChanged(VectorTileDataSource self, int jarg1, boolean jarg2) {
  	self.notifyTilesChanged(TilesType.swigToEnum(jarg1), jarg2);
  }
  public static long SwigDirector_VectorTileDataSource_loadTile(VectorTileDataSource self, long jarg1) {
  	// The tile is wrapped without ownership, and the Java-built tile data returns as its native
  	// pointer.
  	return VectorTileData.getCPtr(self.loadTile(new MapTile(jarg1, false)));
  }
}
