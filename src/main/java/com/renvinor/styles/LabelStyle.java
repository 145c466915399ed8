/*
 * Wraps a native label style as a BillboardStyle subclass, inheriting all billboard getters and
 * adding only lifecycle and type-lookup code. Its delete() releases the owned native object,
 * clears its own address copy, then continues into BillboardStyle.delete().
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class LabelStyle extends BillboardStyle {
  private long swigCPtr;

  public LabelStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(LabelStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LabelStyleModuleJNI.delete_LabelStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Uses the same lookup as the base class: the director object first, then the class named by the
   * native side, cast to LabelStyle. An unrelated class triggers a caught ClassCastException, a
   * log line and a null result.
   */
  public static LabelStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = LabelStyleModuleJNI.LabelStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (LabelStyle) director;
    }
    String objClassName = LabelStyleModuleJNI.LabelStyle_swigGetClassName(cPtr, null);
    LabelStyle objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (LabelStyle) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  /**
   * Name of the native object's class, as used by swigCreatePolymorphicInstance.
   */
  public String swigGetClassName() {
    return LabelStyleModuleJNI.LabelStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LabelStyleModuleJNI.LabelStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
