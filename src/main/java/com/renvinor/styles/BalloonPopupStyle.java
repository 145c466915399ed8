/*
 * Wraps a native balloon popup style, keeping its address alongside the inherited ownership flag.
 * Instances come either from the four-color constructor, which creates and owns a new native
 * object, or from swigCreatePolymorphicInstance, which turns a raw address into the most specific
 * Java wrapper. delete(), called directly or from finalize(), frees the native object only when
 * owned, then hands off to PopupStyle.delete().
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class BalloonPopupStyle extends PopupStyle {
  /**
   * Private copy of the native address. delete() zeroes it, so any call made afterwards passes 0.
   */
  private long swigCPtr;

  public BalloonPopupStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopupStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * swigCMemOwn is cleared before the native free, so a second delete() or a later check of the
   * flag never frees the object again.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupStyleModuleJNI.delete_BalloonPopupStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A zero address returns null. Lookup or reflection failures are logged and also return null.
   */
  public static BalloonPopupStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (BalloonPopupStyle) director;
    }
    String objClassName = BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetClassName(cPtr, null);
    BalloonPopupStyle objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (BalloonPopupStyle) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public BalloonPopupStyle(Color color, Color strokeColor, Color titleColor, Color descriptionColor) {
    this(BalloonPopupStyleModuleJNI.new_BalloonPopupStyle(Color.getCPtr(color), color, Color.getCPtr(strokeColor), strokeColor, Color.getCPtr(titleColor), titleColor, Color.getCPtr(descriptionColor), descriptionColor), true);
  }

  public String swigGetClassName() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BalloonPopupStyleModuleJNI.BalloonPopupStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
