/*
 * Wrapper for native vector layers, built on Layer. It keeps its own copy of the pointer, deletes
 * through delete_VectorLayer and then lets Layer clear its copy. swigCreatePolymorphicInstance
 * resolves raw pointers into the right Java subclass.
 */
package com.renvinor.layers;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class VectorLayer extends Layer {
  /**
   * Kept apart from Layer's private pointer, though the constructor sets both to the same address.
   */
  private long swigCPtr;

  public VectorLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the inherited ownership flag here means Layer.delete, called next, sees it false and
   * only zeroes its own pointer. An owned object therefore goes through delete_VectorLayer alone,
   * not through delete_Layer as well.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorLayerModuleJNI.delete_VectorLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Uses the same lookup as Layer, but the class found must be a VectorLayer. Otherwise the cast
   * fails inside the try, and null is returned after logging.
   */
  public static VectorLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = VectorLayerModuleJNI.VectorLayer_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (VectorLayer) director;
    }
    String objClassName = VectorLayerModuleJNI.VectorLayer_swigGetClassName(cPtr, null);
    VectorLayer objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.layers." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (VectorLayer) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public String swigGetClassName() {
    return VectorLayerModuleJNI.VectorLayer_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorLayerModuleJNI.VectorLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
