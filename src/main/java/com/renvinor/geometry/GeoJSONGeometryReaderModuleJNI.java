/*
 * Native entry points for the GeoJSON reader. The target projection is set by pointer and wrapper,
 * and readGeometry takes the JSON text and returns a geometry pointer.
 */
package com.renvinor.geometry;

import com.renvinor.projections.Projection;

public class GeoJSONGeometryReaderModuleJNI {
  public final static native void delete_GeoJSONGeometryReader(long jarg1);
  public final static native long new_GeoJSONGeometryReader();
  public final static native long GeoJSONGeometryReader_getTargetProjection(long jarg1, GeoJSONGeometryReader jarg1_);
  public final static native void GeoJSONGeometryReader_setTargetProjection(long jarg1, GeoJSONGeometryReader jarg1_, long jarg2, Projection jarg2_);
  public final static native long GeoJSONGeometryReader_readGeometry(long jarg1, GeoJSONGeometryReader jarg1_, String jarg2);
}
