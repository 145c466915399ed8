/*
 * Read-only wrapper over a native billboard style. Placement anchor, offsets, overlap rules,
 * priority and DPI scaling are each fetched from native code on every call, with nothing cached in
 * Java. The address is held both here and in Style; delete() clears this copy, frees the native
 * object if owned, then calls Style.delete(). swigCreatePolymorphicInstance maps a raw address to
 * the matching subclass wrapper.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class BillboardStyle extends Style {
  private long swigCPtr;

  public BillboardStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  /**
   * A null wrapper maps to address 0.
   */
  public static long getCPtr(BillboardStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release an owned native object that was never deleted explicitly. At
   * this level it does nothing if delete() already ran, since the address is already zero.
   */
  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BillboardStyleModuleJNI.delete_BillboardStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Prefers an existing Java director object. Otherwise it reflects on the native class name; for
   * example, a reported LabelStyle becomes a com.renvinor.styles.LabelStyle built through its
   * (long, boolean) constructor. A missing class, a missing constructor or a non-BillboardStyle
   * type is caught and logged, and yields null.
   */
  public static BillboardStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = BillboardStyleModuleJNI.BillboardStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (BillboardStyle) director;
    }
    String objClassName = BillboardStyleModuleJNI.BillboardStyle_swigGetClassName(cPtr, null);
    BillboardStyle objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (BillboardStyle) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  /**
   * Requires a live wrapper, because after delete() the address passed here is 0.
   */
  public float getAttachAnchorPointX() {
    return BillboardStyleModuleJNI.BillboardStyle_getAttachAnchorPointX(swigCPtr, this);
  }

  public float getAttachAnchorPointY() {
    return BillboardStyleModuleJNI.BillboardStyle_getAttachAnchorPointY(swigCPtr, this);
  }

  public boolean isCausesOverlap() {
    return BillboardStyleModuleJNI.BillboardStyle_isCausesOverlap(swigCPtr, this);
  }

  public boolean isHideIfOverlapped() {
    return BillboardStyleModuleJNI.BillboardStyle_isHideIfOverlapped(swigCPtr, this);
  }

  public float getHorizontalOffset() {
    return BillboardStyleModuleJNI.BillboardStyle_getHorizontalOffset(swigCPtr, this);
  }

  public float getVerticalOffset() {
    return BillboardStyleModuleJNI.BillboardStyle_getVerticalOffset(swigCPtr, this);
  }

  public int getPlacementPriority() {
    return BillboardStyleModuleJNI.BillboardStyle_getPlacementPriority(swigCPtr, this);
  }

  public boolean isScaleWithDPI() {
    return BillboardStyleModuleJNI.BillboardStyle_isScaleWithDPI(swigCPtr, this);
  }

  public String swigGetClassName() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BillboardStyleModuleJNI.BillboardStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
