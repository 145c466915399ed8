/*
 * Base wrapper for native projections, holding a long pointer and an ownership flag. Subclasses
 * such as EPSG3857 keep their own pointer copy. swigCreatePolymorphicInstance maps a raw pointer
 * to the right Java class in this package.
 */
package com.renvinor.projections;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class Projection {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Projection(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Projection obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Only an owning wrapper calls delete_Projection. Clearing the flag first and zeroing the
   * pointer afterwards makes repeated calls and the finalizer no-ops.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ProjectionModuleJNI.delete_Projection(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Pointer 0 yields null, and an existing director object takes precedence. Otherwise a native
   * name such as "EPSG3857" loads com.renvinor.projections.EPSG3857 through its (long, boolean)
   * constructor, and any failure is logged and returns null.
   */
  public static Projection swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = ProjectionModuleJNI.Projection_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Projection) director;
    }
    String objClassName = ProjectionModuleJNI.Projection_swigGetClassName(cPtr, null);
    Projection objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.projections." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (Projection) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public String swigGetClassName() {
    return ProjectionModuleJNI.Projection_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return ProjectionModuleJNI.Projection_swigGetDirectorObject(swigCPtr, this);
  }
}
