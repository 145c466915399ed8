/*
 * Native entry points that free a CullState or read its view state.
 */
package com.renvinor.renderers.components;

public class CullStateModuleJNI {
  public final static native void delete_CullState(long jarg1);
  public final static native long CullState_getViewState(long jarg1, CullState jarg1_);
}
