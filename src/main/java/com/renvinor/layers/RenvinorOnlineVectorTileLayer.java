/*
 * Java handle for a native online vector tile layer. Each constructor asks the JNI module for a
 * new native object and passes its pointer up the VectorTileLayer chain, where each level keeps
 * its own copy. delete frees the native object only when this wrapper owns it, clears the pointer,
 * and then calls the superclass delete so each base level can reset its own copy.
 * swigCreatePolymorphicInstance turns a raw pointer from native code into a Java wrapper.
 */
package com.renvinor.layers;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class RenvinorOnlineVectorTileLayer extends VectorTileLayer {
  /**
   * Native pointer for this level of the hierarchy. It is reset to 0 by delete, and getCPtr
   * returns 0 for a null wrapper.
   */
  private long swigCPtr;

  public RenvinorOnlineVectorTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
		// This copy is kept apart from the superclass copy, and delete zeroes it before calling
		// super.delete.
		swigCPtr = cPtr;
  }

  public static long getCPtr(RenvinorOnlineVectorTileLayer obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  /**
   * Ties native release to garbage collection. A repeated delete skips the native call here
   * because swigCPtr is already 0.
   */
  @Override
	protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // The flag is cleared before the native delete so this wrapper frees the object at most
        // once.
        swigCMemOwn = false;
        RenvinorOnlineVectorTileLayerModuleJNI.delete_RenvinorOnlineVectorTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs even when this level was already cleared, so base levels still reset their own
    // pointers.
    super.delete();
  }
  @Override
  public String swigGetClassName() {
    return RenvinorOnlineVectorTileLayerModuleJNI.RenvinorOnlineVectorTileLayer_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return RenvinorOnlineVectorTileLayerModuleJNI.RenvinorOnlineVectorTileLayer_swigGetDirectorObject(swigCPtr, this);
  }
  public static RenvinorOnlineVectorTileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // If the native object is backed by a Java subclass instance, that same Java object is
    // returned. The null argument reflects that no wrapper exists yet.
    Object director = RenvinorOnlineVectorTileLayerModuleJNI.RenvinorOnlineVectorTileLayer_swigGetDirectorObject(
        cPtr, null);
    if (director != null) {
      return (RenvinorOnlineVectorTileLayer) director;
    }
    // Otherwise the native class name selects a class in com.renvinor.layers, and its (long,
    // boolean) constructor is called by reflection.
    String objClassName = RenvinorOnlineVectorTileLayerModuleJNI
        .RenvinorOnlineVectorTileLayer_swigGetClassName(cPtr, null);
    RenvinorOnlineVectorTileLayer objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.layers."+objClassName);
      Class<?>[] argTypes = new Class<?>[] { long.class, boolean.class };
      Object[] args = new Object[] { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (RenvinorOnlineVectorTileLayer) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }
  
	/**
	 * Creates Renvinor vector tile rendering layer using default online datasource.
	 * @param styleAssetName Renvinor vector tile style asset
	 */
	public RenvinorOnlineVectorTileLayer(String styleAssetName) {
		// Passing true makes the wrapper own the new native object, so delete or finalization
		// frees it.
		this(RenvinorOnlineVectorTileLayerModuleJNI.new_RenvinorOnlineVectorTileLayer__SWIG_0(styleAssetName), true);
	}

	/**
	 * Create Renvinor vector tile layer using given online datasource
	 * @param source online datasource for vector tiles
	 * @param styleAssetName custom vector style asset
	 */
	public RenvinorOnlineVectorTileLayer(String source, String styleAssetName) {
    // Selects the two-argument native constructor overload, which takes both the source and the
    // style asset name.
    this(RenvinorOnlineVectorTileLayerModuleJNI.new_RenvinorOnlineVectorTileLayer__SWIG_1(source, styleAssetName), true);
  }

}
