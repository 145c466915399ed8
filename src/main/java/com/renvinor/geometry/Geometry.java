/*
 * Base Java handle for native geometries. It owns its native object according to a flag, frees it
 * once, and turns native pointers into the matching Java subclass. Because of that, results can be
 * cast, as the example casts to PolygonGeometry.
 */
package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class Geometry {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Geometry(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Geometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        GeometryModuleJNI.delete_Geometry(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static Geometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = GeometryModuleJNI.Geometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Geometry) director;
    }
    String objClassName = GeometryModuleJNI.Geometry_swigGetClassName(cPtr, null);
    Geometry objInstance = null;
    try {
      // Resolved in the geometry package rather than the data source package. If the class is
      // missing, lacks a (long, boolean) constructor or is not a Geometry, the error is logged and
      // null is returned.
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (Geometry) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public MapPos getCenterPos() {
    // Each call returns a new MapPos marked as owner of the returned pointer.
    return new MapPos(GeometryModuleJNI.Geometry_getCenterPos(swigCPtr, this), true);
  }

  public String swigGetClassName() {
    return GeometryModuleJNI.Geometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return GeometryModuleJNI.Geometry_swigGetDirectorObject(swigCPtr, this);
  }
}
