/*
 * Native calls for a polygon geometry list: create, free, size, get by int index and add. Each
 * passes the list's raw pointer next to its wrapper object.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.PolygonGeometry;

public class PolygonGeometryVectorModuleJNI {
  public final static native void delete_PolygonGeometryVector(long jarg1);
  public final static native long new_PolygonGeometryVector();
  public final static native long PolygonGeometryVector_size(long jarg1, PolygonGeometryVector jarg1_);
  public final static native long PolygonGeometryVector_get(long jarg1, PolygonGeometryVector jarg1_, int jarg2);
  public final static native void PolygonGeometryVector_add(long jarg1, PolygonGeometryVector jarg1_, long jarg2, PolygonGeometry jarg2_);
}
