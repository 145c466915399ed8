/*
 * Callback base class for vector editing. A Java subclass overrides the selection, modify, delete
 * and drag hooks. The no-argument constructor creates the native counterpart and connects it so
 * native calls can reach those overrides. The base implementations forward each hook to native
 * code, and the drag hooks turn the native integer result into a VectorElementDragResult.
 * swigCMemOwn tracks ownership of the counterpart, which swigReleaseOwnership hands over and
 * swigTakeOwnership takes back.
 */
package com.renvinor.ui;

import com.renvinor.geometry.Geometry;
import com.renvinor.styles.PointStyle;
import com.renvinor.vectorelements.VectorElement;

public class VectorEditEventListener {
  private long swigCPtr;
  /**
   * Decides whether delete frees the native object; the lifecycle methods below set and clear it.
   */
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing pointer without connecting overrides.
   */
  public VectorEditEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorEditEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete, so a second call cannot free twice.
        swigCMemOwn = false;
        VectorEditEventListenerModuleJNI.delete_VectorEditEventListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Drops the pointer but leaves the native object alive, since ownership is cleared first.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    VectorEditEventListenerModuleJNI.VectorEditEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    VectorEditEventListenerModuleJNI.VectorEditEventListener_change_ownership(this, swigCPtr, true);
  }

  public boolean onElementSelect(VectorElement element) {
    return VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementSelect(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void onElementDeselected(VectorElement element) {
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDeselected(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public void onElementModify(VectorElement element, Geometry originalGeometry) {
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementModify(swigCPtr, this, VectorElement.getCPtr(element), element, Geometry.getCPtr(originalGeometry), originalGeometry);
  }

  public void onElementDelete(VectorElement element) {
    VectorEditEventListenerModuleJNI.VectorEditEventListener_onElementDelete(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public VectorElementDragResult onDragStart(VectorElementDragInfo dragInfo) {
    // The native integer maps to a constant; a value no constant carries makes swigToEnum throw
    // IllegalArgumentException.
    return VectorElementDragResult.swigToEnum(VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragStart(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  public VectorElementDragResult onDragMove(VectorElementDragInfo dragInfo) {
    return VectorElementDragResult.swigToEnum(VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragMove(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  public VectorElementDragResult onDragEnd(VectorElementDragInfo dragInfo) {
    return VectorElementDragResult.swigToEnum(VectorEditEventListenerModuleJNI.VectorEditEventListener_onDragEnd(swigCPtr, this, VectorElementDragInfo.getCPtr(dragInfo), dragInfo));
  }

  public PointStyle getDragPointStyle(VectorElement element, VectorElementDragPointStyle style) {
    // style must not be null, because its swigValue() is read before the native call, so null
    // throws NullPointerException. A zero result maps to null; otherwise the PointStyle owns its
    // pointer.
    long cPtr = VectorEditEventListenerModuleJNI.VectorEditEventListener_getDragPointStyle(swigCPtr, this, VectorElement.getCPtr(element), element, style.swigValue());
    return (cPtr == 0) ? null : new PointStyle(cPtr, true);
  }

  public VectorEditEventListener() {
    this(VectorEditEventListenerModuleJNI.new_VectorEditEventListener(), true);
    // The connect call comes after this(...), because it uses the pointer and ownership flag that
    // constructor stored.
    VectorEditEventListenerModuleJNI.VectorEditEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
