/*
 * Wraps a native billboard style builder, holding its address alongside the StyleBuilder base and
 * freeing it only when this wrapper owns it. It offers no setters of its own.
 * swigCreatePolymorphicInstance either returns an existing director object or converts a raw
 * builder address into the most specific builder class the native side reports.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class BillboardStyleBuilder extends StyleBuilder {
  private long swigCPtr;

  public BillboardStyleBuilder(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BillboardStyleBuilder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Order matters here. The flag is cleared before the native free, and this address is zeroed
   * before StyleBuilder.delete() runs, so repeated calls free at most once at this level.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BillboardStyleBuilderModuleJNI.delete_BillboardStyleBuilder(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for address 0, and also after logging when reflection fails.
   */
  public static BillboardStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (BillboardStyleBuilder) director;
    }
    String objClassName = BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetClassName(cPtr, null);
    BillboardStyleBuilder objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (BillboardStyleBuilder) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public String swigGetClassName() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BillboardStyleBuilderModuleJNI.BillboardStyleBuilder_swigGetDirectorObject(swigCPtr, this);
  }
}
