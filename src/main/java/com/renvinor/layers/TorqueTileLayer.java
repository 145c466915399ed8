package com.renvinor.layers;

import com.renvinor.datasources.TileDataSource;
import com.renvinor.utils.Log;
import com.renvinor.vectortiles.TorqueTileDecoder;

import java.lang.reflect.Constructor;

/**
 * An animation layer.
*/
public class TorqueTileLayer extends VectorTileLayer {
  /**
   * Animation layer over vector tiles. Frames are selected by number.
   */
  private long swigCPtr;

  public TorqueTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
  }

  public static long getCPtr(TorqueTileLayer obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  @Override
	protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Only the most derived wrapper frees native memory. Clearing the shared flag keeps the parent
    // delete from freeing it twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorqueTileLayerModuleJNI.delete_TorqueTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  @Override
  public String swigGetClassName() {
    return TorqueTileLayerModuleJNI.TorqueTileLayer_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return TorqueTileLayerModuleJNI.TorqueTileLayer_swigGetDirectorObject(swigCPtr, this);
  }
  public static TorqueTileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = TorqueTileLayerModuleJNI.TorqueTileLayer_swigGetDirectorObject(
        cPtr, null);
    if (director != null) {
      return (TorqueTileLayer) director;
    }
    String objClassName = TorqueTileLayerModuleJNI
        .TorqueTileLayer_swigGetClassName(cPtr, null);
    TorqueTileLayer objInstance = null;
    try {
      // A class name that is not a TorqueTileLayer subclass fails the cast, which is logged, and
      // null is returned.
      Class<?> objClass = Class.forName("com.renvinor.layers."+objClassName);
      Class<?>[] argTypes = new Class<?>[] { long.class, boolean.class };
      Object[] args = new Object[] { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (TorqueTileLayer) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }
/**
* Constructs a TorqueTileLayer object with given vector tile data source.
* @param dataSource The vector data source.
* @param decoder The decoder for Torque tiles.
* @see #getDataSource
*/
  public TorqueTileLayer(TileDataSource dataSource, TorqueTileDecoder decoder) {
    // Both Java objects are passed with their pointers so they stay reachable during the native
    // call. This wrapper owns the new layer.
    this(TorqueTileLayerModuleJNI.new_TorqueTileLayer(TileDataSource.getCPtr(dataSource), dataSource, TorqueTileDecoder.getCPtr(decoder), decoder), true);
  }

/**
* Returns the number of frames.
* @return The frame count.
*/

  public int getFrameCount() {
    return TorqueTileLayerModuleJNI.TorqueTileLayer_getFrameCount(swigCPtr, this);
  }

/**
* Returns the current frame number.
* @return The current frame number.
* @see #setFrameNr
*/

  public int getFrameNr() {
    return TorqueTileLayerModuleJNI.TorqueTileLayer_getFrameNr(swigCPtr, this);
  }

/**
* Sets the active frame number.
* @param frameNr The new frame number.
* @see #getFrameNr
*/

  public void setFrameNr(int frameNr) {
    // There is no Java-side check against getFrameCount().
    TorqueTileLayerModuleJNI.TorqueTileLayer_setFrameNr(swigCPtr, this, frameNr);
  }

}
