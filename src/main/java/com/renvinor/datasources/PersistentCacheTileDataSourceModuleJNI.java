/*
 * Holds the native methods used by PersistentCacheTileDataSource and the static callbacks through
 * which native code reaches the Java object. Calls into native code pass the raw pointer together
 * with the wrapper. Each overridable operation has a normal method and a SwigExplicit method, and
 * the wrapper uses the second one for subclasses. The SwigDirector_ methods are the reverse path:
 * native code calls them with the Java object, and each one invokes its possibly overridden method
 * and converts the result back to a raw value.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;

public class PersistentCacheTileDataSourceModuleJNI {
  /**
   * Returns the address of the new native object, built from the source pointer and the path
   * string; the wrapper constructor takes ownership of it.
   */
  public final static native long new_PersistentCacheTileDataSource(long jarg1, TileDataSource jarg1_, String jarg2);
  public final static native void delete_PersistentCacheTileDataSource(long jarg1);
  public final static native boolean PersistentCacheTileDataSource_isCacheOnlyMode(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native void PersistentCacheTileDataSource_setCacheOnlyMode(long jarg1, PersistentCacheTileDataSource jarg1_, boolean jarg2);
  public final static native void PersistentCacheTileDataSource_close(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native void PersistentCacheTileDataSource_closeSwigExplicitPersistentCacheTileDataSource(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native long PersistentCacheTileDataSource_loadTile(long jarg1, PersistentCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native long PersistentCacheTileDataSource_loadTileSwigExplicitPersistentCacheTileDataSource(long jarg1, PersistentCacheTileDataSource jarg1_, long jarg2, MapTile jarg2_);
  public final static native void PersistentCacheTileDataSource_clear(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native void PersistentCacheTileDataSource_clearSwigExplicitPersistentCacheTileDataSource(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native long PersistentCacheTileDataSource_getCapacity(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native long PersistentCacheTileDataSource_getCapacitySwigExplicitPersistentCacheTileDataSource(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native void PersistentCacheTileDataSource_setCapacity(long jarg1, PersistentCacheTileDataSource jarg1_, long jarg2);
  public final static native void PersistentCacheTileDataSource_setCapacitySwigExplicitPersistentCacheTileDataSource(long jarg1, PersistentCacheTileDataSource jarg1_, long jarg2);
  public final static native String PersistentCacheTileDataSource_swigGetClassName(long jarg1, PersistentCacheTileDataSource jarg1_);
  public final static native Object PersistentCacheTileDataSource_swigGetDirectorObject(long jarg1, PersistentCacheTileDataSource jarg1_);
  /**
   * weak_global sets whether native code keeps only a weak reference to obj; the wrapper always
   * passes true.
   */
  public final static native void PersistentCacheTileDataSource_director_connect(PersistentCacheTileDataSource obj, long cptr, boolean mem_own, boolean weak_global);
  /**
   * take_or_release set to true gives ownership to Java, and false releases it to native code.
   */
  public final static native void PersistentCacheTileDataSource_change_ownership(PersistentCacheTileDataSource obj, long cptr, boolean take_or_release);
  public final static native long PersistentCacheTileDataSource_SWIGSmartPtrUpcast(long cPtr);

  /**
   * The incoming tile pointer is wrapped as owning. The result is turned back into a raw pointer
   * through TileData.getCPtr.
   */
  public static long SwigDirector_PersistentCacheTileDataSource_loadTile(PersistentCacheTileDataSource self, long mapTile) {
    return TileData.getCPtr(self.loadTile(new MapTile(mapTile, true)));
  }

  public static void SwigDirector_PersistentCacheTileDataSource_notifyTilesChanged(PersistentCacheTileDataSource self, boolean removeTiles) {
    self.notifyTilesChanged(removeTiles);
  }

  /**
   * This and the following callbacks forward directly to the Java method, so a subclass override
   * replaces the native behaviour whenever native code triggers the call.
   */
  public static void SwigDirector_PersistentCacheTileDataSource_clear(PersistentCacheTileDataSource self) {
    self.clear();
  }

  public static long SwigDirector_PersistentCacheTileDataSource_getCapacity(PersistentCacheTileDataSource self) {
    return self.getCapacity();
  }

  public static void SwigDirector_PersistentCacheTileDataSource_setCapacity(PersistentCacheTileDataSource self, long capacity) {
    self.setCapacity(capacity);
  }

  public static void SwigDirector_PersistentCacheTileDataSource_close(PersistentCacheTileDataSource self) {
    self.close();
  }

  private final static native void swig_module_init();
  static {
    // Native module setup runs once, when the class is loaded and before any native method is
    // called.
    swig_module_init();
  }
}
