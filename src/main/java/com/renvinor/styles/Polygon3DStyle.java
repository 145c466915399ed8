/*
 * Wraps a native 3D polygon style, exposing no properties, only lifecycle and type lookup. There
 * is no public constructor taking values. Java instances are made from an existing native address,
 * through the (long, boolean) constructor or swigCreatePolymorphicInstance. delete() frees the
 * object only if this wrapper owns it.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class Polygon3DStyle extends Style {
  private long swigCPtr;

  public Polygon3DStyle(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Polygon3DStyle obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Synchronized so that concurrent calls, such as an explicit delete() racing finalization,
   * cannot both see a nonzero address and free twice.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        Polygon3DStyleModuleJNI.delete_Polygon3DStyle(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null when the named class is absent, lacks a (long, boolean) constructor, or is not a
   * Polygon3DStyle.
   */
  public static Polygon3DStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = Polygon3DStyleModuleJNI.Polygon3DStyle_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Polygon3DStyle) director;
    }
    String objClassName = Polygon3DStyleModuleJNI.Polygon3DStyle_swigGetClassName(cPtr, null);
    Polygon3DStyle objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (Polygon3DStyle) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public String swigGetClassName() {
    return Polygon3DStyleModuleJNI.Polygon3DStyle_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return Polygon3DStyleModuleJNI.Polygon3DStyle_swigGetDirectorObject(swigCPtr, this);
  }
}
