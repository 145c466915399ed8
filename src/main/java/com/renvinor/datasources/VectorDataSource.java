/*
 * Java handle to a native vector data source that has no Java superclass. It frees its native
 * object once, when it owns it, and turns native pointers into Java objects through an attached
 * director object or by reflecting on the native class name.
 */
package com.renvinor.datasources;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class VectorDataSource {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public VectorDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized, with the flag checked and cleared first, so delete and the finalizer never free
   * the same pointer twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorDataSourceModuleJNI.delete_VectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static VectorDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // A pointer of 0 returns null before any native call.
    if (cPtr == 0) {
      return null;
    }
    Object director = VectorDataSourceModuleJNI.VectorDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (VectorDataSource) director;
    }
    String objClassName = VectorDataSourceModuleJNI.VectorDataSource_swigGetClassName(cPtr, null);
    VectorDataSource objInstance = null;
    try {
      // The class must exist in this package, have a (long, boolean) constructor and be a
      // VectorDataSource; otherwise the error is logged and null is returned.
      Class<?> objClass = Class.forName("com.renvinor.datasources." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (VectorDataSource) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public String swigGetClassName() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorDataSourceModuleJNI.VectorDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
