/*
 * Base wrapper for native layers, holding a long pointer and an ownership flag.
 * swigCreatePolymorphicInstance turns a raw pointer from native code into the matching Java
 * subclass. delete or finalize passes an owned pointer to delete_Layer at most once.
 */
package com.renvinor.layers;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class Layer {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Layer(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Layer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LayerModuleJNI.delete_Layer(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Resolution runs in order. Pointer 0 gives null, and an existing director object is returned as
   * it is. Otherwise the native class name picks a class in com.renvinor.layers; for example,
   * "VectorLayer" loads com.renvinor.layers.VectorLayer, which is built through its (long,
   * boolean) constructor.
   */
  public static Layer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = LayerModuleJNI.Layer_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (Layer) director;
    }
    String objClassName = LayerModuleJNI.Layer_swigGetClassName(cPtr, null);
    Layer objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.layers." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (Layer) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public boolean isUpdateInProgress() {
    return LayerModuleJNI.Layer_isUpdateInProgress(swigCPtr, this);
  }

  public String swigGetClassName() {
    return LayerModuleJNI.Layer_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return LayerModuleJNI.Layer_swigGetDirectorObject(swigCPtr, this);
  }
}
