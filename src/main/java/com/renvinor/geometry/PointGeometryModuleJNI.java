/*
 * Declares the native entry points for PointGeometry, which is built from a single MapPos. Both
 * getCenterPos and getPos return positions as long native pointers that the Java side has to wrap.
 */
package com.renvinor.geometry;

import com.renvinor.core.MapPos;

public class PointGeometryModuleJNI {
  public final static native void delete_PointGeometry(long jarg1);
  public final static native Object PointGeometry_swigGetDirectorObject(long jarg1, PointGeometry jarg1_);
  public final static native String PointGeometry_swigGetClassName(long jarg1, PointGeometry jarg1_);
  public final static native long new_PointGeometry(long jarg1, MapPos jarg1_);
  public final static native long PointGeometry_getCenterPos(long jarg1, PointGeometry jarg1_);
  public final static native long PointGeometry_getPos(long jarg1, PointGeometry jarg1_);
}
