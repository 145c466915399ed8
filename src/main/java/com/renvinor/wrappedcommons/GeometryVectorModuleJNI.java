/*
 * Native calls for a geometry list: create, free, size, get by int index and add. Each passes the
 * list's raw pointer next to its wrapper.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.Geometry;

public class GeometryVectorModuleJNI {
  public final static native void delete_GeometryVector(long jarg1);
  public final static native long new_GeometryVector();
  public final static native long GeometryVector_size(long jarg1, GeometryVector jarg1_);
  public final static native long GeometryVector_get(long jarg1, GeometryVector jarg1_, int jarg2);
  public final static native void GeometryVector_add(long jarg1, GeometryVector jarg1_, long jarg2, Geometry jarg2_);
}
