/*
 * Wraps a native Douglas-Peucker simplifier, held as a long handle, as a GeometrySimplifier
 * subclass. The tolerance constructor creates and owns the native object, and simplify sends a
 * geometry to it and wraps whatever comes back. The handle is stored both here and in the base
 * class, so delete clears this copy first and then runs the base delete.
 */
package com.renvinor.geometry;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class DouglasPeuckerGeometrySimplifier extends GeometrySimplifier {
  /**
   * This class's own copy of the handle, equal to the one passed to the base constructor; zero
   * means released.
   */
  private long swigCPtr;

  public DouglasPeuckerGeometrySimplifier(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(DouglasPeuckerGeometrySimplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the inherited swigCMemOwn before the native delete means the base delete, called
   * last, skips delete_GeometrySimplifier, so the object is freed only once. Zeroing the handle
   * turns a later call, such as the one from finalize, into a no-op.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.renvinor.geometry.DouglasPeuckerGeometrySimplifierModuleJNI.delete_DouglasPeuckerGeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static DouglasPeuckerGeometrySimplifier swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // If the JNI class reports a Java object already bound to this handle, that object is returned
    // as is and no new wrapper is built.
    Object director = com.renvinor.geometry.DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (DouglasPeuckerGeometrySimplifier) director;
    }
    String objClassName = com.renvinor.geometry.DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_swigGetClassName(cPtr, null);
    DouglasPeuckerGeometrySimplifier objInstance = null;
    try {
      // The class name is looked up only inside com.renvinor.geometry, and that class needs its
      // own (long, boolean) constructor. Any failure, including a failed cast, is logged and gives
      // null.
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (DouglasPeuckerGeometrySimplifier)constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName
          + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public DouglasPeuckerGeometrySimplifier(float tolerance) {
    // The new wrapper owns the native object it just created (true), so delete or finalize frees
    // it.
    this(com.renvinor.geometry.DouglasPeuckerGeometrySimplifierModuleJNI.new_DouglasPeuckerGeometrySimplifier(tolerance), true);
  }

  public Geometry simplify(Geometry geometry, float mapTileSize) {
    // A zero handle means no result and becomes null. Otherwise the returned geometry is wrapped
    // with ownership true, so the caller's wrapper frees it.
    long cPtr = com.renvinor.geometry.DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_simplify(swigCPtr, this, Geometry.getCPtr(geometry), geometry, mapTileSize);
    if (cPtr == 0) {
      return null;
    }
    return Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String swigGetClassName() {
    return com.renvinor.geometry.DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return com.renvinor.geometry.DouglasPeuckerGeometrySimplifierModuleJNI.DouglasPeuckerGeometrySimplifier_swigGetDirectorObject(swigCPtr, this);
  }

}
