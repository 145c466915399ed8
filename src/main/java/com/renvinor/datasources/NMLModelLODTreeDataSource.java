/*
 * Java handle to a native model data source that has no Java superclass. It owns its native object
 * according to a flag and frees it at most once. A native pointer becomes a Java object by first
 * reusing an attached director object, and otherwise by reflecting on the native class name.
 */
package com.renvinor.datasources;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class NMLModelLODTreeDataSource {
  private long swigCPtr;
  /**
   * True while this wrapper must delete the native object; delete clears it before the native
   * free.
   */
  protected boolean swigCMemOwn;

  public NMLModelLODTreeDataSource(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(NMLModelLODTreeDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        NMLModelLODTreeDataSourceModuleJNI.delete_NMLModelLODTreeDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static NMLModelLODTreeDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Called with a null wrapper because only the raw pointer exists. A non-null result is the
    // Java object already bound to that pointer and is returned as is.
    Object director = NMLModelLODTreeDataSourceModuleJNI.NMLModelLODTreeDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (NMLModelLODTreeDataSource) director;
    }
    String objClassName = NMLModelLODTreeDataSourceModuleJNI.NMLModelLODTreeDataSource_swigGetClassName(cPtr, null);
    NMLModelLODTreeDataSource objInstance = null;
    try {
      // Reflection needs a class in this package with a (long, boolean) constructor. Any failure,
      // including a failed cast, is logged and yields null.
      Class<?> objClass = Class.forName("com.renvinor.datasources." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (NMLModelLODTreeDataSource) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public String swigGetClassName() {
    return NMLModelLODTreeDataSourceModuleJNI.NMLModelLODTreeDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return NMLModelLODTreeDataSourceModuleJNI.NMLModelLODTreeDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
