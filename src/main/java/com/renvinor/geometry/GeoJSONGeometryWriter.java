/*
 * Turns Geometry wrappers into GeoJSON text through a native writer object held as a long handle.
 * The source projection and the Z flag are set on the writer before calling writeGeometry, which
 * returns the text straight from the JNI class. delete frees the native writer only when this
 * wrapper owns it.
 */
package com.renvinor.geometry;

import com.renvinor.projections.Projection;

public class GeoJSONGeometryWriter {
  private long swigCPtr;
  /**
   * True when this wrapper must free the native writer; cleared before the free, so the object is
   * never freed twice.
   */
  protected boolean swigCMemOwn;

  public GeoJSONGeometryWriter(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(GeoJSONGeometryWriter obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Once the handle is zeroed, further calls do nothing, which keeps finalize harmless after an
   * explicit delete.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        com.renvinor.geometry.GeoJSONGeometryWriterModuleJNI.delete_GeoJSONGeometryWriter(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public GeoJSONGeometryWriter() {
    this(com.renvinor.geometry.GeoJSONGeometryWriterModuleJNI.new_GeoJSONGeometryWriter(), true);
  }

  public Projection getSourceProjection() {
    // A zero handle becomes null; otherwise a new owned Projection wrapper is returned on each
    // call.
    long cPtr = com.renvinor.geometry.GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_getSourceProjection(swigCPtr, this);
    if (cPtr == 0) {
      return null;
    }
    return Projection.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setSourceProjection(Projection proj) {
    com.renvinor.geometry.GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_setSourceProjection(swigCPtr, this, Projection.getCPtr(proj), proj);
  }

  public boolean getZ() {
    // Reads the writer's Z flag from the native object; no copy of it is kept in Java.
    return com.renvinor.geometry.GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_getZ(swigCPtr, this);
  }

  public void setZ(boolean z) {
    com.renvinor.geometry.GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_setZ(swigCPtr, this, z);
  }

  public String writeGeometry(Geometry geometry) {
    // The Java geometry is passed along with its handle, and the result string is returned
    // unchanged.
    return com.renvinor.geometry.GeoJSONGeometryWriterModuleJNI.GeoJSONGeometryWriter_writeGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
  }

}
