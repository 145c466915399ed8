/*
 * Declares the native entry points for PolygonGeometry: three constructors, plus getters for the
 * center, the positions, the holes and the rings. Each getter result comes back as a long native
 * pointer.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;

public class PolygonGeometryModuleJNI {
  public final static native void delete_PolygonGeometry(long jarg1);
  public final static native Object PolygonGeometry_swigGetDirectorObject(long jarg1, PolygonGeometry jarg1_);
  public final static native String PolygonGeometry_swigGetClassName(long jarg1, PolygonGeometry jarg1_);
  /**
   * The numbered suffixes tell the constructor overloads apart. _0 takes only a MapPosVector, _1
   * adds a MapPosVectorVector as a second argument, and _2 takes a single MapPosVectorVector.
   */
  public final static native long new_PolygonGeometry__SWIG_0(long jarg1, MapPosVector jarg1_);
  public final static native long new_PolygonGeometry__SWIG_1(long jarg1, MapPosVector jarg1_, long jarg2, MapPosVectorVector jarg2_);
  public final static native long new_PolygonGeometry__SWIG_2(long jarg1, MapPosVectorVector jarg1_);
  public final static native long PolygonGeometry_getCenterPos(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getPoses(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getHoles(long jarg1, PolygonGeometry jarg1_);
  public final static native long PolygonGeometry_getRings(long jarg1, PolygonGeometry jarg1_);
}
