/*
 * Native calls for a line geometry list: create, free, size, get by int index and add. The list
 * wrapper travels next to its raw pointer in each call.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.geometry.LineGeometry;

public class LineGeometryVectorModuleJNI {
  public final static native void delete_LineGeometryVector(long jarg1);
  public final static native long new_LineGeometryVector();
  public final static native long LineGeometryVector_size(long jarg1, LineGeometryVector jarg1_);
  public final static native long LineGeometryVector_get(long jarg1, LineGeometryVector jarg1_, int jarg2);
  public final static native void LineGeometryVector_add(long jarg1, LineGeometryVector jarg1_, long jarg2, LineGeometry jarg2_);
}
