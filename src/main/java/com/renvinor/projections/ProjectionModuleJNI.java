/*
 * Declares the native entry points for Projection deletion and for the director and class-name
 * lookups behind polymorphic wrapping.
 */
package com.renvinor.projections;

public class ProjectionModuleJNI {
  public final static native void delete_Projection(long jarg1);
  public final static native Object Projection_swigGetDirectorObject(long jarg1, Projection jarg1_);
  public final static native String Projection_swigGetClassName(long jarg1, Projection jarg1_);
}
