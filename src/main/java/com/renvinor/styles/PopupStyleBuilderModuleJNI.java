/*
 * Native hooks for a popup style builder: create one with no arguments, free it, query its type,
 * and build a style returned as an address.
 */
package com.renvinor.styles;

public class PopupStyleBuilderModuleJNI {
  public final static native void delete_PopupStyleBuilder(long jarg1);
  public final static native Object PopupStyleBuilder_swigGetDirectorObject(long jarg1, PopupStyleBuilder jarg1_);
  public final static native String PopupStyleBuilder_swigGetClassName(long jarg1, PopupStyleBuilder jarg1_);
  public final static native long new_PopupStyleBuilder();
  public final static native long PopupStyleBuilder_buildStyle(long jarg1, PopupStyleBuilder jarg1_);
}
