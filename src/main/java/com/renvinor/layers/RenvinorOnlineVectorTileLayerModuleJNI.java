/*
 * Declares the native entry points for RenvinorOnlineVectorTileLayer. The two constructors differ
 * only in taking one or two strings, and each returns the new native pointer.
 */
package com.renvinor.layers;

public class RenvinorOnlineVectorTileLayerModuleJNI {
  public final static native void delete_RenvinorOnlineVectorTileLayer(long jarg1);
  public final static native String RenvinorOnlineVectorTileLayer_swigGetClassName(long jarg1, RenvinorOnlineVectorTileLayer jarg1_);
  public final static native Object RenvinorOnlineVectorTileLayer_swigGetDirectorObject(long jarg1, RenvinorOnlineVectorTileLayer jarg1_);
  public final static native long new_RenvinorOnlineVectorTileLayer__SWIG_0(String jarg1);
  public final static native long new_RenvinorOnlineVectorTileLayer__SWIG_1(String jarg1, String jarg2);
}
