/*
 * Wraps a native multi-point geometry, held as a long handle, built from a PointGeometryVector.
 * getGeometry narrows members to PointGeometry, while the member count comes from MultiGeometry.
 * The handle is stored here and in each superclass, so delete zeroes this copy first and then
 * chains up.
 */
package com.renvinor.geometry;

import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.PointGeometryVector;

import java.lang.reflect.Constructor;

public class MultiPointGeometry extends MultiGeometry {
  /**
   * This class's copy of the handle, also given to MultiGeometry's constructor; zero after delete.
   */
  private long swigCPtr;

  public MultiPointGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiPointGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn before delete_MultiPointGeometry leaves MultiGeometry's delete only
   * zeroing its handle, so the native object is freed once. A later call does nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.renvinor.geometry.MultiPointGeometryModuleJNI.delete_MultiPointGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static MultiPointGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // If the handle already belongs to a bound Java object, that object is returned without a new
    // wrapper.
    Object director = com.renvinor.geometry.MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (MultiPointGeometry) director;
    }
    String objClassName = com.renvinor.geometry.MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetClassName(cPtr, null);
    MultiPointGeometry objInstance = null;
    try {
      // Only classes in com.renvinor.geometry with their own (long, boolean) constructor can be
      // built. A lookup, constructor or cast failure is logged and gives null.
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (MultiPointGeometry)constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName
          + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public MultiPointGeometry(PointGeometryVector geometries) {
    // Built from the vector's handle and the vector itself, and owned by this wrapper (true).
    this(com.renvinor.geometry.MultiPointGeometryModuleJNI.new_MultiPointGeometry(PointGeometryVector.getCPtr(geometries), geometries), true);
  }

  public PointGeometry getGeometry(int idx) {
    // Overrides the inherited getGeometry with a PointGeometry return type. A zero handle becomes
    // null; otherwise an owned PointGeometry is built by that class's factory.
    long cPtr = com.renvinor.geometry.MultiPointGeometryModuleJNI.MultiPointGeometry_getGeometry(swigCPtr, this, idx);
    if (cPtr == 0) {
      return null;
    }
    return PointGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String swigGetClassName() {
    return com.renvinor.geometry.MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return com.renvinor.geometry.MultiPointGeometryModuleJNI.MultiPointGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
