/*
 * Declares the native entry points used by Layer: deletion, the director and class-name lookups
 * behind polymorphic wrapping, and the update-in-progress query.
 */
package com.renvinor.layers;

public class LayerModuleJNI {
  public final static native void delete_Layer(long jarg1);
  public final static native Object Layer_swigGetDirectorObject(long jarg1, Layer jarg1_);
  public final static native String Layer_swigGetClassName(long jarg1, Layer jarg1_);
  public final static native boolean Layer_isUpdateInProgress(long jarg1, Layer jarg1_);
}
