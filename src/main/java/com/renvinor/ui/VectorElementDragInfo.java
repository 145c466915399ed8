/*
 * Read-only view of one drag event: mode, screen and map positions, and the dragged element, all
 * fetched from a native object through swigCPtr. Equality and hashing go by that native address,
 * so two wrappers of the same native object compare equal.
 */
package com.renvinor.ui;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.vectorelements.VectorElement;

public class VectorElementDragInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public VectorElementDragInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementDragInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementDragInfoModuleJNI.delete_VectorElementDragInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof VectorElementDragInfo)
      equal = (((VectorElementDragInfo)obj).swigCPtr == this.swigCPtr);
    return equal;
  }

  public int hashCode() {
    // The cast keeps the low 32 bits of the address; equal wrappers share an address and so a
    // hash.
    return (int)swigCPtr;
  }

  public VectorElementDragMode getDragMode() {
    return VectorElementDragMode.swigToEnum(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getDragMode(swigCPtr, this));
  }

  public ScreenPos getScreenPos() {
    // Built with ownership false, so deleting the returned ScreenPos never frees its native value;
    // getMapPos does the same.
    return new ScreenPos(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getScreenPos(swigCPtr, this), false);
  }

  public MapPos getMapPos() {
    return new MapPos(VectorElementDragInfoModuleJNI.VectorElementDragInfo_getMapPos(swigCPtr, this), false);
  }

  public VectorElement getVectorElement() {
    long cPtr = VectorElementDragInfoModuleJNI.VectorElementDragInfo_getVectorElement(swigCPtr, this);
    // A zero pointer maps to null.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }

}
