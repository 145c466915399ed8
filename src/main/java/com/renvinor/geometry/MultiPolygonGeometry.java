package com.renvinor.geometry;

import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.PolygonGeometryVector;

import java.lang.reflect.Constructor;

/** MultiPolygonGeometry geometry class.
 *  MultiPolygonGeometry is a composite geometry that consists of PolygonGeometry geometries.
 */
public class MultiPolygonGeometry extends MultiGeometry {
  /**
   * Native pointer for this level of the hierarchy. It is also handed to the superclass
   * constructor, and delete() zeroes this copy before chaining up.
   */
  private long swigCPtr;

  public MultiPolygonGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(MultiPolygonGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override protected void finalize() {
    delete();
  }

  /**
   * Frees the native object only when this wrapper owns it. The flag and pointer are cleared
   * first, so a repeat call, including the one from finalize(), does nothing here before it
   * reaches super.delete().
   */
  @Override public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MultiPolygonGeometryModuleJNI.delete_MultiPolygonGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /** For internal usage only. Do NOT use it as public API! */
  public static MultiPolygonGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // A zero pointer always maps to null, never to a wrapper.
    if (cPtr == 0) return null;
    // If the native object is already backed by a Java object, that same instance is returned, so
    // identity is kept.
    Object director = MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (MultiPolygonGeometry)director;
    }

    // The runtime class name is resolved in com.renvinor.geometry and needs a (long, boolean)
    // constructor. Any failure is logged and yields null.
    String objClassName = MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetClassName(cPtr, null);
    MultiPolygonGeometry objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = new Class<?>[] { long.class, boolean.class };
      Object[] args = new Object[] { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (MultiPolygonGeometry)constructor.newInstance(args);
    }
    catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  /**
    * Constructs a Multipolygon geometry from a list of Polygon geometries.
    * @param geometries The list of polygons that form the multipolygon.
    */
  public MultiPolygonGeometry(PolygonGeometryVector geometries) {
    this(MultiPolygonGeometryModuleJNI.new_MultiPolygonGeometry(PolygonGeometryVector.getCPtr(geometries), geometries), true);
  }

  /**
    * Returns the polygon at given index.
    * @param pos The index of the polygon.
    * @return The Polygon at given index.
    */
  @Override
  public PolygonGeometry getGeometry(int pos) {
    long cPtr = MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_getGeometry(swigCPtr, this, pos);
    // The returned polygon is created with ownership true, so its wrapper frees that native
    // object.
    return (cPtr == 0) ? null : PolygonGeometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  @Override
  public String swigGetClassName() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return MultiPolygonGeometryModuleJNI.MultiPolygonGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
