/*
 * Declares the native entry points for MultiPolygonGeometry. Construction takes a
 * PolygonGeometryVector as a pointer plus its wrapper, and getGeometry takes an int index and
 * returns the selected member as a raw long pointer.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.PolygonGeometryVector;

public class MultiPolygonGeometryModuleJNI {
  public final static native void delete_MultiPolygonGeometry(long jarg1);
  public final static native Object MultiPolygonGeometry_swigGetDirectorObject(long jarg1, MultiPolygonGeometry jarg1_);
  public final static native String MultiPolygonGeometry_swigGetClassName(long jarg1, MultiPolygonGeometry jarg1_);
  public final static native long new_MultiPolygonGeometry(long jarg1, PolygonGeometryVector jarg1_);
  public final static native long MultiPolygonGeometry_getGeometry(long jarg1, MultiPolygonGeometry jarg1_, int jarg2);
}
