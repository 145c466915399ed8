/*
 * Wraps a native point geometry behind a raw address, and every accessor forwards that address
 * together with this to PointGeometryModuleJNI. Building from a MapPos creates a native object
 * that the wrapper owns, so delete or finalization frees it once, zeroes the handle and then runs
 * Geometry's own delete. swigCreatePolymorphicInstance turns a bare native address into a Java
 * object: it uses the existing director object if there is one, or else builds the runtime class
 * found by name through reflection.
 */
package com.renvinor.geometry;

import com.renvinor.core.MapPos;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

/** PointGeometry geometry class.
 *  A point geometry.
 */
public class PointGeometry extends Geometry {
  /**
   * Native address of this point; delete sets it to zero, and native calls made after that receive
   * zero.
   */
  private long swigCPtr;

  public PointGeometry(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(PointGeometry obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override protected void finalize() {
    delete();
  }

  /**
   * Synchronized, and the ownership flag is cleared before the native free, so a later call from
   * finalize or user code finds the handle already zero and frees nothing; super.delete runs in
   * every case.
   */
  @Override public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PointGeometryModuleJNI.delete_PointGeometry(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /** For internal usage only. Do NOT use it as public API! */
  public static PointGeometry swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    // A zero address gives null; a director object already tied to the native instance is returned
    // as is instead of building a second wrapper.
    if (cPtr == 0) return null;
    Object director = PointGeometryModuleJNI.PointGeometry_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (PointGeometry)director;
    }

    // For example, a native name "PointGeometry" loads com.renvinor.geometry.PointGeometry through
    // its (long, boolean) constructor, which need not be public; any reflection failure is logged
    // and null is returned.
    String objClassName = PointGeometryModuleJNI.PointGeometry_swigGetClassName(cPtr, null);
    PointGeometry objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = new Class<?>[] { long.class, boolean.class };
      Object[] args = new Object[] { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (PointGeometry)constructor.newInstance(args);
    }
    catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  /**
    * Constructs a point geometry.
    * @param pos The point geometry point location.
    */
  public PointGeometry(MapPos pos) {
    // Passing true makes this wrapper the owner, so its delete frees the native point.
    this(PointGeometryModuleJNI.new_PointGeometry(MapPos.getCPtr(pos), pos), true);
  }

  @Override
  public MapPos getCenterPos() {
    // Each call wraps the returned address in a new MapPos marked as owned.
    return new MapPos(PointGeometryModuleJNI.PointGeometry_getCenterPos(swigCPtr, this), true);
  }

  /**
    * Returns the point geometry position.
    * @return The point geometry position.
    */
  public MapPos getPos() {
    return new MapPos(PointGeometryModuleJNI.PointGeometry_getPos(swigCPtr, this), true);
  }

  @Override
  public String swigGetClassName() {
    return PointGeometryModuleJNI.PointGeometry_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return PointGeometryModuleJNI.PointGeometry_swigGetDirectorObject(swigCPtr, this);
  }

}
