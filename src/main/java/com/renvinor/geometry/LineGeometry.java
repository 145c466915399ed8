/*
 * Wraps a native line geometry, held as a long handle, built from a vector of map positions.
 * getPoses and getCenterPos each return a new owned wrapper around data taken from the native
 * line. The handle is stored here and in Geometry, so delete clears this copy and then calls the
 * base delete.
 */
package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.MapPosVector;

import java.lang.reflect.Constructor;

public class LineGeometry extends Geometry {
  /**
   * This class's copy of the handle given to the Geometry constructor; zero after delete.
   */
  private long swigCPtr;

  public LineGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LineGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is set false before delete_LineGeometry, and the handle is zeroed, so a repeated
   * call or a later finalize frees nothing again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.renvinor.geometry.LineGeometryModuleJNI.delete_LineGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public static LineGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // A Java object already bound to the handle is returned itself instead of a fresh wrapper.
    Object director = com.renvinor.geometry.LineGeometryModuleJNI.LineGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (LineGeometry) director;
    }
    String objClassName = com.renvinor.geometry.LineGeometryModuleJNI.LineGeometry_swigGetClassName(cPtr, null);
    LineGeometry objInstance = null;
    try {
      // Only classes in com.renvinor.geometry with their own (long, boolean) constructor can be
      // built. Any exception is logged and null is returned.
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (LineGeometry)constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName
          + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public LineGeometry(MapPosVector positions) {
    // The vector is passed with its handle, and the new line is owned by this wrapper (true).
    this(com.renvinor.geometry.LineGeometryModuleJNI.new_LineGeometry(MapPosVector.getCPtr(positions), positions), true);
  }

  public MapPos getCenterPos() {
    // Each call builds a new MapPos that owns the returned native value, so repeated calls give
    // distinct Java objects.
    return new MapPos(com.renvinor.geometry.LineGeometryModuleJNI.LineGeometry_getCenterPos(swigCPtr, this), true);
  }

  public MapPosVector getPoses() {
    // A new owned MapPosVector is returned on every call; changing it goes through that vector's
    // own handle, not this line's.
    return new MapPosVector(com.renvinor.geometry.LineGeometryModuleJNI.LineGeometry_getPoses(swigCPtr, this), true);
  }

  public String swigGetClassName() {
    return com.renvinor.geometry.LineGeometryModuleJNI.LineGeometry_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return com.renvinor.geometry.LineGeometryModuleJNI.LineGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
