/*
 * Declares the native entry points for VectorLayer deletion and for the director and class-name
 * lookups behind its polymorphic wrapping.
 */
package com.renvinor.layers;

public class VectorLayerModuleJNI {
  public final static native void delete_VectorLayer(long jarg1);
  public final static native Object VectorLayer_swigGetDirectorObject(long jarg1, VectorLayer jarg1_);
  public final static native String VectorLayer_swigGetClassName(long jarg1, VectorLayer jarg1_);
}
