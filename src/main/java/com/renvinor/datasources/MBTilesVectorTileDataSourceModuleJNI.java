/*
 * Declares the native calls behind the vector MBTiles data source: construction from zoom bounds
 * and a path, deletion, tile loading, ownership changes and pointer upcasting. The class's static
 * initialiser runs module setup once, and two static callbacks route native requests into the Java
 * object's own notifyTilesChanged and loadTile.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.vectortiles.VectorTileData;

public class MBTilesVectorTileDataSourceModuleJNI {
  public final static native long new_MBTilesVectorTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void delete_MBTilesVectorTileDataSource(long jarg1);
  public final static native long MBTilesVectorTileDataSource_loadTile(long jarg1, MBTilesVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  /**
   * MBTilesVectorTileDataSource.loadTile calls the plain variant when the object is exactly that
   * class and this explicit one when it is a subclass.
   */
  public final static native long MBTilesVectorTileDataSource_loadTileSwigExplicitMBTilesVectorTileDataSource(long jarg1, MBTilesVectorTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void MBTilesVectorTileDataSource_director_connect(MBTilesVectorTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void MBTilesVectorTileDataSource_change_ownership(MBTilesVectorTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long MBTilesVectorTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  private final static native void swig_module_init();
  
  static {
	swig_module_init();
  }
  
  public static void SwigDirector_MBTilesVectorTileDataSource_notifyTilesChanged(MBTilesVectorTileDataSource self, int jarg1, boolean jarg2) {
  	self.notifyTilesChanged(TilesType.swigToEnum(jarg1), jarg2);
  }
  public static long SwigDirector_MBTilesVectorTileDataSource_loadTile(MBTilesVectorTileDataSource self, long jarg1) {
  	// The native tile is wrapped without ownership, so it is not freed through this wrapper.
  	return VectorTileData.getCPtr(self.loadTile(new MapTile(jarg1, false)));
  }
}
