/*
 * Wrapper for native vector tile layers, built on TileLayer. It keeps its own pointer copy,
 * deletes through delete_VectorTileLayer before the parent delete runs, and resolves raw pointers
 * to the matching Java subclass.
 */
package com.renvinor.layers;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class VectorTileLayer extends TileLayer {
  private long swigCPtr;

  public VectorTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Ownership is cleared before super.delete(), so a parent delete that checks swigCMemOwn finds
   * it false, and the owned object is passed to delete_VectorTileLayer only.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorTileLayerModuleJNI.delete_VectorTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Returns null for pointer 0, and returns the existing director object if there is one.
   * Otherwise it prefixes the native class name with com.renvinor.layers; for example,
   * "VectorTileLayer" loads com.renvinor.layers.VectorTileLayer. Any reflection or cast failure is
   * logged and yields null.
   */
  public static VectorTileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = VectorTileLayerModuleJNI.VectorTileLayer_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (VectorTileLayer) director;
    }
    String objClassName = VectorTileLayerModuleJNI.VectorTileLayer_swigGetClassName(cPtr, null);
    VectorTileLayer objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.layers." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (VectorTileLayer) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  /**
   * The override makes class-name lookups on this wrapper go through the VectorTileLayer entry
   * point with this wrapper's own pointer.
   */
  @Override
  public String swigGetClassName() {
    return VectorTileLayerModuleJNI.VectorTileLayer_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return VectorTileLayerModuleJNI.VectorTileLayer_swigGetDirectorObject(swigCPtr, this);
  }
}
