/*
 * Native entry points for the Douglas-Peucker simplifier: a constructor taking one float, and a
 * simplify call that takes a geometry pointer, its wrapper and a float and returns a new native
 * pointer.
 */
package com.renvinor.geometry;

public class DouglasPeuckerGeometrySimplifierModuleJNI {
  public final static native void delete_DouglasPeuckerGeometrySimplifier(long jarg1);
  public final static native Object DouglasPeuckerGeometrySimplifier_swigGetDirectorObject(long jarg1, DouglasPeuckerGeometrySimplifier jarg1_);
  public final static native String DouglasPeuckerGeometrySimplifier_swigGetClassName(long jarg1, DouglasPeuckerGeometrySimplifier jarg1_);
  public final static native long new_DouglasPeuckerGeometrySimplifier(float jarg1);
  /**
   * In the example, the constructor receives 2 and this call receives about 39135.76.
   */
  public final static native long DouglasPeuckerGeometrySimplifier_simplify(long jarg1, DouglasPeuckerGeometrySimplifier jarg1_, long jarg2, Geometry jarg2_, float jarg3);
}
