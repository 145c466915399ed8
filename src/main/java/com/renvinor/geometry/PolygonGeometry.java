package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.utils.Log;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

import java.lang.reflect.Constructor;

/** PolygonGeometry geometry class.
 * A polygon geometry, consisting of a main ring and optional inner rings (holes).
 */
public class PolygonGeometry extends Geometry {
  /**
   * Zeroed by delete(). Calls made after that pass a zero pointer to native code.
   */
  private long swigCPtr;

  public PolygonGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PolygonGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override protected void finalize() {
    delete();
  }

  /**
   * The native object is freed only if owned. The pointer is cleared either way before
   * super.delete() runs.
   */
  @Override public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PolygonGeometryModuleJNI.delete_PolygonGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /** For internal usage only. Do NOT use it as public API! */
  public static PolygonGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) return null;
    // An existing Java director is returned as is, keeping the identity of user-side objects.
    Object director = PolygonGeometryModuleJNI.PolygonGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (PolygonGeometry)director;
    }

    // The class is loaded by name from com.renvinor.geometry with a (long, boolean) constructor.
    // Errors are logged and give null.
    String objClassName = PolygonGeometryModuleJNI.PolygonGeometry_swigGetClassName(cPtr, null);
    PolygonGeometry objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = new Class<?>[] { long.class, boolean.class };
      Object[] args = new Object[] { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (PolygonGeometry)constructor.newInstance(args);
    }
    catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  /**
    * Constructs a polygon geometry from the main ring.
    * @param poses Main ring points.
    */
  public PolygonGeometry(MapPosVector poses) {
    // Both the raw pointer and the wrapper are passed, so the argument stays reachable during the
    // native call.
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_0(MapPosVector.getCPtr(poses), poses), true);
  }

  /**
    * Constructs a polygon geometry from the main ring and inner rings.
    * @param poses Main ring points.
    * @param holes Inner rings.
    */
  public PolygonGeometry(MapPosVector poses, MapPosVectorVector holes) {
    // Main ring and holes are given separately here. The vector-of-rings constructor expects them
    // merged with the main ring first.
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_1(MapPosVector.getCPtr(poses), poses, MapPosVectorVector.getCPtr(holes), holes), true);
  }

  /**
    * Constructs a polygon geometry from a vector of rings.
    * @param rings A vector of rings. The first ring element is the main ring, other elements in the vector are inner rings.
    */
  public PolygonGeometry(MapPosVectorVector rings) {
    // The element at index 0 is taken as the main ring, and every later element as a hole.
    this(PolygonGeometryModuleJNI.new_PolygonGeometry__SWIG_2(MapPosVectorVector.getCPtr(rings), rings), true);
  }

  @Override
  public MapPos getCenterPos() {
    return new MapPos(PolygonGeometryModuleJNI.PolygonGeometry_getCenterPos(swigCPtr, this), true);
  }

  /**
    * Returns the vertexes of the outer ring of the polygon.
    * @return A list of vertex coordinates.
    */
  public MapPosVector getPoses() {
    // Returned vectors are created with ownership true, so each call's result frees its own native
    // memory.
    return new MapPosVector(PolygonGeometryModuleJNI.PolygonGeometry_getPoses(swigCPtr, this), true);
  }

  /**
    * Returns the vertexes of the inner rings of the polygon.
    * @return A list of list of the inner ring vertexes.
    */
  public MapPosVectorVector getHoles() {
    return new MapPosVectorVector(PolygonGeometryModuleJNI.PolygonGeometry_getHoles(swigCPtr, this), true);
  }

  /**
    * Returns all the vertexes of the polygon, including all outer and inner rings.
    * @return A list containing the outer ring at the first index, and the inner rings at rest of the indexes.
    */
  public MapPosVectorVector getRings() {
    // The layout matches the rings constructor: outer ring first, then holes. This allows a round
    // trip through PolygonGeometry(MapPosVectorVector).
    return new MapPosVectorVector(PolygonGeometryModuleJNI.PolygonGeometry_getRings(swigCPtr, this), true);
  }

  @Override
  public String swigGetClassName() {
    return PolygonGeometryModuleJNI.PolygonGeometry_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return PolygonGeometryModuleJNI.PolygonGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
