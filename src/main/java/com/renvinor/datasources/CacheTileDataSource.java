/*
 * Java handle to a native tile data source that extends TileDataSource. It keeps its own copy of
 * the pointer alongside the base one, and delete tears both down. Native pointers become Java
 * objects either through an attached director object or through the native class name.
 */
package com.renvinor.datasources;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class CacheTileDataSource extends TileDataSource {
  private long swigCPtr;

  public CacheTileDataSource(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    // The pointer goes to the base class unchanged, so both levels hold the same value.
    swigCPtr = cPtr;
  }

  public static long getCPtr(CacheTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CacheTileDataSourceModuleJNI.delete_CacheTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    // swigCMemOwn is the inherited field. Once this class has cleared it, the base delete only
    // zeros its own pointer and does not free the object again.
    super.delete();
  }

  public static CacheTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (CacheTileDataSource) director;
    }
    // When no Java object is attached, the name is resolved in this package. For example,
    // RenvinorOnlineTileDataSource loads, but that class is not a CacheTileDataSource, so the cast
    // fails, the error is logged and null is returned.
    String objClassName = CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetClassName(cPtr, null);
    CacheTileDataSource objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.datasources." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (CacheTileDataSource) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public String swigGetClassName() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return CacheTileDataSourceModuleJNI.CacheTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
