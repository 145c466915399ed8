/*
 * Declares the native constructor and delete entry points for EPSG3857.
 */
package com.renvinor.projections;

public class EPSG3857ModuleJNI {
  public final static native void delete_EPSG3857(long jarg1);
  public final static native long new_EPSG3857();
}
