/*
 * Wraps a native collection of geometries, held as a long handle, built from a GeometryVector.
 * Members are read by index, with getGeometryCount as the bound, and each comes back through the
 * polymorphic Geometry factory. MultiLineGeometry and MultiPointGeometry extend this class and
 * rely on its delete and getGeometryCount.
 */
package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.GeometryVector;

import java.lang.reflect.Constructor;

public class MultiGeometry extends Geometry {
  /**
   * This level's copy of the handle; subclasses keep their own copy, and each copy is zeroed by
   * its own delete.
   */
  private long swigCPtr;

  public MultiGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * The ownership flag is cleared before delete_MultiGeometry. A subclass that already cleared it
   * makes this call skip the free and only zero the handle before passing on to Geometry.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.renvinor.geometry.MultiGeometryModuleJNI.delete_MultiGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static MultiGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // When the handle already belongs to a bound Java object, that object is returned as is.
    Object director = com.renvinor.geometry.MultiGeometryModuleJNI.MultiGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (MultiGeometry) director;
    }
    String objClassName = com.renvinor.geometry.MultiGeometryModuleJNI.MultiGeometry_swigGetClassName(cPtr, null);
    MultiGeometry objInstance = null;
    try {
      // A native name like MultiLineGeometry resolves to com.renvinor.geometry.MultiLineGeometry.
      // A lookup, constructor or cast failure is logged and gives null.
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (MultiGeometry)constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName
          + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public MultiGeometry(GeometryVector geometries) {
    // Built from the vector's handle and the vector itself, and owned by this wrapper (true).
    this(com.renvinor.geometry.MultiGeometryModuleJNI.new_MultiGeometry(GeometryVector.getCPtr(geometries), geometries), true);
  }

  public MapPos getCenterPos() {
    return new MapPos(com.renvinor.geometry.MultiGeometryModuleJNI.MultiGeometry_getCenterPos(swigCPtr, this), true);
  }

  public int getGeometryCount() {
    // Used by subclasses too, since they inherit it; it runs on this class's copy of the handle.
    return com.renvinor.geometry.MultiGeometryModuleJNI.MultiGeometry_getGeometryCount(swigCPtr, this);
  }

  public Geometry getGeometry(int idx) {
    // A zero handle for idx becomes null. Otherwise the member is wrapped as an owned Geometry
    // whose subclass the factory picks.
    long cPtr = com.renvinor.geometry.MultiGeometryModuleJNI.MultiGeometry_getGeometry(swigCPtr, this, idx);
    if (cPtr == 0) {
      return null;
    }
    return Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String swigGetClassName() {
    return com.renvinor.geometry.MultiGeometryModuleJNI.MultiGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return com.renvinor.geometry.MultiGeometryModuleJNI.MultiGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
