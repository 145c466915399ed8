/*
 * Declares the native entry points for VectorTileLayer deletion and its director and class-name
 * lookups.
 */
package com.renvinor.layers;

public class VectorTileLayerModuleJNI {
  public final static native void delete_VectorTileLayer(long jarg1);
  public final static native Object VectorTileLayer_swigGetDirectorObject(long jarg1, VectorTileLayer jarg1_);
  public final static native String VectorTileLayer_swigGetClassName(long jarg1, VectorTileLayer jarg1_);
}
