/*
 * Base wrapper for native geometry simplifiers, each held as a long handle plus an ownership flag.
 * simplify sends the handle and a geometry to GeometrySimplifierModuleJNI and wraps any returned
 * geometry. delete frees the native object once if owned. swigCreatePolymorphicInstance maps a raw
 * handle back to the matching Java subclass, or to an existing bound Java object.
 */
package com.renvinor.geometry;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class GeometrySimplifier {
  private long swigCPtr;
  /**
   * Ownership flag shared with subclasses: their delete clears it first, so this class's delete
   * then skips its own native free.
   */
  protected boolean swigCMemOwn;

  public GeometrySimplifier(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeometrySimplifier obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.renvinor.geometry.GeometrySimplifierModuleJNI.delete_GeometrySimplifier(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static GeometrySimplifier swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // An existing Java object bound to the handle wins over building a new wrapper.
    Object director = com.renvinor.geometry.GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (GeometrySimplifier) director;
    }
    String objClassName = com.renvinor.geometry.GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetClassName(cPtr, null);
    GeometrySimplifier objInstance = null;
    try {
      // The native class name is prefixed with this package, e.g. DouglasPeuckerGeometrySimplifier
      // becomes com.renvinor.geometry.DouglasPeuckerGeometrySimplifier. Lookup, constructor or
      // cast failures are logged, and the method then returns null.
      Class<?> objClass = Class.forName("com.renvinor.geometry." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (GeometrySimplifier)constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName
          + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public boolean equals(Object obj) {
    if (obj instanceof GeometrySimplifier) {
      // Wrappers are equal when they hold the same handle, whichever Java instance or subclass
      // they are.
      return (((GeometrySimplifier)obj).swigCPtr == swigCPtr);
    }
    return false;
  }
  
  public int hashCode() {
    // Casting keeps the low 32 bits, e.g. handle 0x100000010 hashes to 16. Equal handles always
    // give equal hashes, as equals needs.
    return (int) swigCPtr;
  }

  public Geometry simplify(Geometry geometry, float mapTileSize) {
    // A zero handle means no result and becomes null; otherwise the new geometry wrapper takes
    // ownership (true).
    long cPtr = com.renvinor.geometry.GeometrySimplifierModuleJNI.GeometrySimplifier_simplify(swigCPtr, this, Geometry.getCPtr(geometry), geometry, mapTileSize);
    if (cPtr == 0) {
      return null;
    }
    return Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String swigGetClassName() {
    return com.renvinor.geometry.GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return com.renvinor.geometry.GeometrySimplifierModuleJNI.GeometrySimplifier_swigGetDirectorObject(swigCPtr, this);
  }

}
