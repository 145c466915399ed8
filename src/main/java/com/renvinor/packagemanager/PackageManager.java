/*
 * Wraps a native package manager created from a data folder path, and the wrapper owns the pointer
 * it creates. delete or finalize passes that pointer to delete_PackageManager at most once.
 * swigCreatePolymorphicInstance maps raw pointers to the matching Java class in this package.
 */
package com.renvinor.packagemanager;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class PackageManager {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public PackageManager(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(PackageManager obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The method is synchronized and idempotent. Ownership is cleared before the native delete and
   * the pointer is zeroed afterwards, so a second call or the finalizer does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PackageManagerModuleJNI.delete_PackageManager(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Pointer 0 yields null, and a director object is returned directly. Otherwise the native class
   * name is appended to com.renvinor.packagemanager and that class's (long, boolean) constructor
   * is invoked; any failure is logged and null is returned.
   */
  public static PackageManager swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = PackageManagerModuleJNI.PackageManager_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (PackageManager) director;
    }
    String objClassName = PackageManagerModuleJNI.PackageManager_swigGetClassName(cPtr, null);
    PackageManager objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.packagemanager." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (PackageManager) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  /**
   * The folder string goes straight to the native constructor, and this wrapper owns the returned
   * pointer.
   */
  public PackageManager(String dataFolder) {
    this(PackageManagerModuleJNI.new_PackageManager(dataFolder), true);
  }

  public String swigGetClassName() {
    return PackageManagerModuleJNI.PackageManager_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PackageManagerModuleJNI.PackageManager_swigGetDirectorObject(swigCPtr, this);
  }
}
