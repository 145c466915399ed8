/*
 * Native entry points for the base simplifier. Its simplify has the same signature as the
 * Douglas-Peucker one: receiver pointer and wrapper, geometry pointer and wrapper, and a float
 * argument.
 */
package com.renvinor.geometry;

public class GeometrySimplifierModuleJNI {
  public final static native void delete_GeometrySimplifier(long jarg1);
  public final static native Object GeometrySimplifier_swigGetDirectorObject(long jarg1, GeometrySimplifier jarg1_);
  public final static native String GeometrySimplifier_swigGetClassName(long jarg1, GeometrySimplifier jarg1_);
  public final static native long GeometrySimplifier_simplify(long jarg1, GeometrySimplifier jarg1_, long jarg2, Geometry jarg2_, float jarg3);
}
