/*
 * Native entry points and callbacks for RenvinorOnlineTileDataSource. They cover construction from
 * a single string, deletion, tile loading in normal and explicit form, ownership changes and
 * director connection. The two SwigDirector_ methods let native code call a Java override of
 * loadTile or notifyTilesChanged.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class RenvinorOnlineTileDataSourceModuleJNI {
  /**
   * The only argument is a string, and the returned long is the address of the new native object.
   */
  public final static native long new_RenvinorOnlineTileDataSource(String jarg1);
  public final static native void delete_RenvinorOnlineTileDataSource(long jarg1);
  public final static native long RenvinorOnlineTileDataSource_loadTile(long jarg1, RenvinorOnlineTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  /**
   * The explicit variant runs the base loadTile, for callers whose runtime class is a subclass.
   */
  public final static native long RenvinorOnlineTileDataSource_loadTileSwigExplicitRenvinorOnlineTileDataSource(long jarg1, RenvinorOnlineTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String RenvinorOnlineTileDataSource_swigGetClassName(long jarg1, RenvinorOnlineTileDataSource jarg1_);
  public final static native Object RenvinorOnlineTileDataSource_swigGetDirectorObject(long jarg1, RenvinorOnlineTileDataSource jarg1_);
  public final static native void RenvinorOnlineTileDataSource_director_connect(RenvinorOnlineTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void RenvinorOnlineTileDataSource_change_ownership(RenvinorOnlineTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long RenvinorOnlineTileDataSource_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The incoming pointer is wrapped as an owning MapTile, and the Java result is converted back
   * with TileData.getCPtr.
   */
  public static long SwigDirector_RenvinorOnlineTileDataSource_loadTile(RenvinorOnlineTileDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
  }

  public static void SwigDirector_RenvinorOnlineTileDataSource_notifyTilesChanged(RenvinorOnlineTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }

  private final static native void swig_module_init();
  static {
    // Native module setup runs once, when the class is first loaded.
    swig_module_init();
  }
}
