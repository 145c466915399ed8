/*
 * Declares the native entry points for MultiGeometry: creation from a GeometryVector, the director
 * and class-name lookups, the center position and indexed access to member geometries, all
 * addressed by a long native pointer.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.GeometryVector;

public class MultiGeometryModuleJNI {
  public final static native void delete_MultiGeometry(long jarg1);
  public final static native Object MultiGeometry_swigGetDirectorObject(long jarg1, MultiGeometry jarg1_);
  public final static native String MultiGeometry_swigGetClassName(long jarg1, MultiGeometry jarg1_);
  public final static native long new_MultiGeometry(long jarg1, GeometryVector jarg1_);
  public final static native long MultiGeometry_getCenterPos(long jarg1, MultiGeometry jarg1_);
  public final static native int MultiGeometry_getGeometryCount(long jarg1, MultiGeometry jarg1_);
  /**
   * The int index selects a member, and the result is a raw native pointer rather than a Java
   * wrapper.
   */
  public final static native long MultiGeometry_getGeometry(long jarg1, MultiGeometry jarg1_, int jarg2);
}
