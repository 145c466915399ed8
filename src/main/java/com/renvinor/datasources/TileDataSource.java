/*
 * Base Java handle for native tile sources. It holds the pointer and the own flag that subclasses
 * share, frees the native object once, and rebuilds Java objects from native pointers. Change
 * notices are forwarded with the same plain-or-explicit dispatch used for overridable calls.
 */
package com.renvinor.datasources;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class TileDataSource {
  private long swigCPtr;
  /**
   * Protected so subclasses can clear it in their own delete before calling this one.
   */
  protected boolean swigCMemOwn;

  public TileDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with the flag cleared first, so concurrent or repeated calls free the native
   * object at most once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataSourceModuleJNI.delete_TileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static TileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = TileDataSourceModuleJNI.TileDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (TileDataSource) director;
    }
    String objClassName = TileDataSourceModuleJNI.TileDataSource_swigGetClassName(cPtr, null);
    TileDataSource objInstance = null;
    try {
      // The name is resolved in this package. For example, CacheTileDataSource gives
      // com.renvinor.datasources.CacheTileDataSource, which is built through its (long, boolean)
      // constructor; failures are logged and return null.
      Class<?> objClass = Class.forName("com.renvinor.datasources." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (TileDataSource) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public void notifyTilesChanged(boolean removeTiles) {
    // Exact instances use the plain native call. Subclasses use the explicit base version, so an
    // override that calls super does not loop back into itself.
    if (getClass() == TileDataSource.class) {
      TileDataSourceModuleJNI.TileDataSource_notifyTilesChanged__SWIG_0(swigCPtr, this, removeTiles);
    } else {
      TileDataSourceModuleJNI.TileDataSource_notifyTilesChanged__SWIG_0SwigExplicitTileDataSource(swigCPtr, this, removeTiles);
    }
  }

  public void notifyTilesChanged(TilesType tilesType, boolean removeTiles) {
    if (getClass() == TileDataSource.class) {
      // tilesType must not be null, because its integer code is read before the call.
      TileDataSourceModuleJNI.TileDataSource_notifyTilesChanged__SWIG_1(swigCPtr, this, tilesType.swigValue(), removeTiles);
    } else {
      TileDataSourceModuleJNI.TileDataSource_notifyTilesChanged__SWIG_1SwigExplicitTileDataSource(swigCPtr, this, tilesType.swigValue(), removeTiles);
    }
  }

  public String swigGetClassName() {
    return TileDataSourceModuleJNI.TileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TileDataSourceModuleJNI.TileDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
