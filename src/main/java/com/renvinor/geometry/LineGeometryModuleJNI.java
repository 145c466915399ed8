/*
 * Declares the native entry points behind LineGeometry. Each instance call takes the native
 * pointer as a long together with its Java wrapper, and position results come back as long
 * pointers for the caller to wrap.
 */
package com.renvinor.geometry;

import com.renvinor.wrappedcommons.MapPosVector;

public class LineGeometryModuleJNI {
  public final static native void delete_LineGeometry(long jarg1);
  public final static native Object LineGeometry_swigGetDirectorObject(long jarg1, LineGeometry jarg1_);
  public final static native String LineGeometry_swigGetClassName(long jarg1, LineGeometry jarg1_);
  /**
   * The position list crosses as its native pointer plus the MapPosVector wrapper, and the
   * returned long is the new native object.
   */
  public final static native long new_LineGeometry(long jarg1, MapPosVector jarg1_);
  public final static native long LineGeometry_getCenterPos(long jarg1, LineGeometry jarg1_);
  public final static native long LineGeometry_getPoses(long jarg1, LineGeometry jarg1_);
}
