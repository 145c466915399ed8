/*
 * Wraps a native multi-line geometry, held as a long handle, built from a LineGeometryVector.
 * getGeometry narrows members to LineGeometry, while the member count comes from MultiGeometry.
 * The handle is stored here and in each superclass, so delete zeroes this copy and then chains up.
 */
package com.renvinor.geometry;

import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.LineGeometryVector;

import java.lang.reflect.Constructor;

public class MultiLineGeometry extends MultiGeometry {
  /**
   * This class's copy of the handle, also given to MultiGeometry's constructor; zero after delete.
   */
  private long swigCPtr;

  public MultiLineGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiLineGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing swigCMemOwn first means MultiGeometry's delete, run next, only zeroes its handle, so
   * the native object is freed once, by delete_MultiLineGeometry.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.renvinor.geometry.MultiLineGeometryModuleJNI.delete_MultiLineGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static MultiLineGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object already bound to the handle is returned itself.
    Object director = com.renvinor.geometry.MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (MultiLineGeometry) director;
    }
    String objClassName = com.renvinor.geometry.MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetClassName(cPtr, null);
    MultiLineGeometry objInstance = null;
    try {
      // The class is sought only in com.renvinor.geometry and must declare a (long, boolean)
      // constructor. Any failure is logged and null is returned.
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (MultiLineGeometry)constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName
          + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public MultiLineGeometry(LineGeometryVector geometries) {
    // The new native object is owned by this wrapper (true), so delete or finalize frees it.
    this(com.renvinor.geometry.MultiLineGeometryModuleJNI.new_MultiLineGeometry(LineGeometryVector.getCPtr(geometries), geometries), true);
  }

  public LineGeometry getGeometry(int idx) {
    // Overrides the inherited getGeometry with a LineGeometry return type. A zero handle gives
    // null; otherwise an owned LineGeometry is built through that class's factory.
    long cPtr = com.renvinor.geometry.MultiLineGeometryModuleJNI.MultiLineGeometry_getGeometry(swigCPtr, this, idx);
    if (cPtr == 0) {
      return null;
    }
    return LineGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String swigGetClassName() {
    return com.renvinor.geometry.MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return com.renvinor.geometry.MultiLineGeometryModuleJNI.MultiLineGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
