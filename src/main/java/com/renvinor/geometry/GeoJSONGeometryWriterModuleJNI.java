/*
 * Native entry points for the GeoJSON writer: source projection getter and setter, a boolean Z
 * flag with getter and setter, and writeGeometry. writeGeometry takes a geometry pointer with its
 * wrapper and returns the JSON string directly rather than a pointer.
 */
package com.renvinor.geometry;

import com.renvinor.projections.Projection;

public class GeoJSONGeometryWriterModuleJNI {
  public final static native void delete_GeoJSONGeometryWriter(long jarg1);
  public final static native long new_GeoJSONGeometryWriter();
  public final static native long GeoJSONGeometryWriter_getSourceProjection(long jarg1, GeoJSONGeometryWriter jarg1_);
  public final static native void GeoJSONGeometryWriter_setSourceProjection(long jarg1, GeoJSONGeometryWriter jarg1_, long jarg2, Projection jarg2_);
  public final static native boolean GeoJSONGeometryWriter_getZ(long jarg1, GeoJSONGeometryWriter jarg1_);
  public final static native void GeoJSONGeometryWriter_setZ(long jarg1, GeoJSONGeometryWriter jarg1_, boolean jarg2);
  public final static native String GeoJSONGeometryWriter_writeGeometry(long jarg1, GeoJSONGeometryWriter jarg1_, long jarg2, Geometry jarg2_);
}
