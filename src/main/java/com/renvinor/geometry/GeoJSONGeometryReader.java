/*
 * Reads GeoJSON text into Geometry wrappers through a native reader object held as a long handle.
 * A target projection can be set first, then readGeometry parses a string and wraps the resulting
 * native geometry. delete frees the native reader only when this wrapper owns it.
 */
package com.renvinor.geometry;

import com.renvinor.projections.Projection;

public class GeoJSONGeometryReader {
  private long swigCPtr;
  /**
   * True when this wrapper must free the native reader; delete clears it before freeing, so the
   * object is freed at most once.
   */
  protected boolean swigCMemOwn;

  public GeoJSONGeometryReader(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeoJSONGeometryReader obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Zeroing the handle makes repeated calls harmless, including the one from finalize after an
   * explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.renvinor.geometry.GeoJSONGeometryReaderModuleJNI.delete_GeoJSONGeometryReader(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeoJSONGeometryReader() {
    this(com.renvinor.geometry.GeoJSONGeometryReaderModuleJNI.new_GeoJSONGeometryReader(), true);
  }

  public Projection getTargetProjection() {
    // A zero handle becomes null; otherwise the returned projection is wrapped with ownership
    // true.
    long cPtr = com.renvinor.geometry.GeoJSONGeometryReaderModuleJNI.GeoJSONGeometryReader_getTargetProjection(swigCPtr, this);
    if (cPtr == 0) {
      return null;
    }
    return Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setTargetProjection(Projection proj) {
    com.renvinor.geometry.GeoJSONGeometryReaderModuleJNI.GeoJSONGeometryReader_setTargetProjection(swigCPtr, this, Projection.getCPtr(proj), proj);
  }

  public Geometry readGeometry(String geoJson) {
    // A zero handle from the reader becomes null. A non-zero one is wrapped as an owned Geometry
    // of whatever subclass the factory resolves.
    long cPtr = com.renvinor.geometry.GeoJSONGeometryReaderModuleJNI.GeoJSONGeometryReader_readGeometry(swigCPtr, this, geoJson);
    if (cPtr == 0) {
      return null;
    }
    return Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

}
