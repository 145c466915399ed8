/*
 * Java handle for a native popup that builds on Billboard. It keeps its own copy of the pointer.
 * delete releases the native popup first and then lets Billboard run its own delete.
 * swigCreatePolymorphicInstance turns a raw pointer into the most specific Java wrapper: the bound
 * Java object if there is one, otherwise an instance of the class the native side names.
 */
package com.renvinor.vectorelements;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class Popup extends Billboard {
  /**
   * A separate copy of the pointer passed to Billboard, cleared by this class's delete.
   */
  private long swigCPtr;

  public Popup(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Popup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * super.delete() runs after swigCMemOwn has been set false here. The inherited flag it then sees
   * no longer asks for a free.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        PopupModuleJNI.delete_Popup(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * A 0 pointer returns null. A bound Java object is returned as it is. Otherwise the class name,
   * for example Popup, is looked up as com.renvinor.vectorelements.Popup and built through its
   * (long, boolean) constructor. A missing class, a missing constructor or a class that is not a
   * Popup is logged, and the method returns null.
   */
  public static Popup swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = PopupModuleJNI.Popup_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Popup) director;
    }
    String objClassName = PopupModuleJNI.Popup_swigGetClassName(cPtr, null);
    Popup objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.vectorelements." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (Popup) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public String swigGetClassName() {
    return PopupModuleJNI.Popup_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return PopupModuleJNI.Popup_swigGetDirectorObject(swigCPtr, this);
  }
}
