/*
 * Declares the native entry points behind AssetRasterTileDataSource and the static callbacks that
 * native code uses to call back into a Java instance. Calls into native code pass both the raw
 * pointer and its Java wrapper. Callbacks wrap the incoming native tile in a MapTile and hand the
 * result back as a raw pointer or a string.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.RasterTileBitmap;

public class AssetRasterTileDataSourceModuleJNI {
  public final static native long new_AssetRasterTileDataSource(int jarg1, int jarg2, String jarg3);
  public final static native void delete_AssetRasterTileDataSource(long jarg1);
  public final static native long AssetRasterTileDataSource_loadTile(long jarg1, AssetRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long AssetRasterTileDataSource_loadTileSwigExplicitAssetRasterTileDataSource(long jarg1, AssetRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String AssetRasterTileDataSource_buildAssetPath(long jarg1, AssetRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native String AssetRasterTileDataSource_buildAssetPathSwigExplicitAssetRasterTileDataSource(long jarg1, AssetRasterTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void AssetRasterTileDataSource_director_connect(AssetRasterTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  public final static native void AssetRasterTileDataSource_change_ownership(AssetRasterTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long AssetRasterTileDataSource_SWIGSmartPtrUpcast(long cPtr);
  public final static void SwigDirector_AssetRasterTileDataSource_notifyTilesChanged(AssetRasterTileDataSource self, int tilesType, boolean removeTiles) {
    // The native side passes the tile type as an int, which is turned back into a TilesType here.
    self.notifyTilesChanged(TilesType.swigToEnum(tilesType), removeTiles);
  }

  public final static long SwigDirector_AssetRasterTileDataSource_loadTile(AssetRasterTileDataSource self, long tile) {
    // The MapTile is created without ownership (false), since the tile belongs to the native
    // caller; the result goes back as a raw bitmap pointer.
    return RasterTileBitmap.getCPtr(self.loadTile(new MapTile(tile, false)));
  }

  public final static String SwigDirector_AssetRasterTileDataSource_buildAssetPath(AssetRasterTileDataSource self, long tile) {
    return self.buildAssetPath(new MapTile(tile, false));
  }

  static {
    // Runs the native module setup once, when the class loads, before any callback here can be
    // used.
    swig_module_init();
  }
  private final static native void swig_module_init();
}
