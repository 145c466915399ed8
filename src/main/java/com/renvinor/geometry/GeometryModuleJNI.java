/*
 * Native entry points for Geometry: delete, the two lookups for polymorphic wrapping, and the
 * centre position getter, which returns a pointer.
 */
package com.renvinor.geometry;

public class GeometryModuleJNI {
  public final static native void delete_Geometry(long jarg1);
  public final static native Object Geometry_swigGetDirectorObject(long jarg1, Geometry jarg1_);
  public final static native String Geometry_swigGetClassName(long jarg1, Geometry jarg1_);
  public final static native long Geometry_getCenterPos(long jarg1, Geometry jarg1_);
}
