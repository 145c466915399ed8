/*
 * Native calls for a point geometry list: create, free, size, get by int index and add. Each call
 * carries the list's wrapper next to its raw pointer.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.PointGeometry;

public class PointGeometryVectorModuleJNI {
  public final static native void delete_PointGeometryVector(long jarg1);
  public final static native long new_PointGeometryVector();
  public final static native long PointGeometryVector_size(long jarg1, PointGeometryVector jarg1_);
  public final static native long PointGeometryVector_get(long jarg1, PointGeometryVector jarg1_, int jarg2);
  public final static native void PointGeometryVector_add(long jarg1, PointGeometryVector jarg1_, long jarg2, PointGeometry jarg2_);
}
