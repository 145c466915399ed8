/*
 * Wraps a native cull state behind a long pointer, deletes it only when owned, and exposes its
 * view state.
 */
package com.renvinor.renderers.components;

import com.renvinor.graphics.ViewState;

public class CullState {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public CullState(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(CullState obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        CullStateModuleJNI.delete_CullState(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Each call builds a new ViewState wrapper around the returned pointer with ownership set to
   * true, so callers get distinct wrappers rather than a shared one.
   */
  public ViewState getViewState() {
    return new ViewState(CullStateModuleJNI.CullState_getViewState(swigCPtr, this), true);
  }
}
