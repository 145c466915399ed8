/*
 * Holds the address of a native style selector and frees it on delete() or finalization when
 * owned.
 */
package com.renvinor.styles;

public class StyleSelector {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public StyleSelector(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(StyleSelector obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Calling this more than once has no further effect, because the zeroed address makes later
   * calls do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        StyleSelectorModuleJNI.delete_StyleSelector(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
