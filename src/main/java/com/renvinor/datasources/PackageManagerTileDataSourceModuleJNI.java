/*
 * Declares the native entry points behind PackageManagerTileDataSource and the static callbacks
 * that native code uses to reach a Java subclass. Each native method takes the raw pointer
 * together with its wrapper object. The SwigDirector_ methods run the other way: they call the
 * Java method and hand raw values back.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.packagemanager.PackageManager;

public class PackageManagerTileDataSourceModuleJNI {
  public final static native long new_PackageManagerTileDataSource(long jarg1, PackageManager jarg1_);
  public final static native void delete_PackageManagerTileDataSource(long jarg1);
  public final static native long PackageManagerTileDataSource_getPackageManager(long jarg1, PackageManagerTileDataSource jarg1_);
  public final static native long PackageManagerTileDataSource_loadTile(long jarg1, PackageManagerTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long PackageManagerTileDataSource_loadTileSwigExplicitPackageManagerTileDataSource(long jarg1, PackageManagerTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String PackageManagerTileDataSource_swigGetClassName(long jarg1, PackageManagerTileDataSource jarg1_);
  public final static native Object PackageManagerTileDataSource_swigGetDirectorObject(long jarg1, PackageManagerTileDataSource jarg1_);
  public final static native void PackageManagerTileDataSource_director_connect(PackageManagerTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void PackageManagerTileDataSource_change_ownership(PackageManagerTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long PackageManagerTileDataSource_SWIGSmartPtrUpcast(long cPtr);

  /**
   * Wraps the incoming tile pointer in an owning MapTile, calls the possibly overridden Java
   * loadTile, and returns the pointer that TileData.getCPtr gives for the result.
   */
  public static long SwigDirector_PackageManagerTileDataSource_loadTile(PackageManagerTileDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
  }

  public static void SwigDirector_PackageManagerTileDataSource_notifyTilesChanged(PackageManagerTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }

  private final static native void swig_module_init();
  static {
    // Native registration runs once, when the class is first loaded and before any native method
    // here is used.
    swig_module_init();
  }
}
