package com.renvinor.layers;

import com.renvinor.datasources.TileDataSource;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

/**
 * A layer that contains raster tile data as returned by a TileDataSource.
*/
public class RasterTileLayer extends TileLayer {
  /**
   * Holds the same address as the parent wrappers, typed for this class's native calls. It becomes
   * 0 after delete.
   */
  private long swigCPtr;

  public RasterTileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
  }

  /**
   * Returns 0 for null, so native calls get a null pointer instead of a Java exception.
   */
  public static long getCPtr(RasterTileLayer obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  @Override
	protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Only the most derived wrapper frees native memory. Its flag reset stops the parent delete
    // from freeing it again.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RasterTileLayerModuleJNI.delete_RasterTileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  @Override
  public String swigGetClassName() {
    return RasterTileLayerModuleJNI.RasterTileLayer_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return RasterTileLayerModuleJNI.RasterTileLayer_swigGetDirectorObject(swigCPtr, this);
  }
  public static RasterTileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = RasterTileLayerModuleJNI.RasterTileLayer_swigGetDirectorObject(
        cPtr, null);
    if (director != null) {
      return (RasterTileLayer) director;
    }
    String objClassName = RasterTileLayerModuleJNI
        .RasterTileLayer_swigGetClassName(cPtr, null);
    RasterTileLayer objInstance = null;
    try {
      // A native class name that is not a RasterTileLayer subclass makes the cast fail. That
      // failure is logged and null is returned.
      Class<?> objClass = Class.forName("com.renvinor.layers."+objClassName);
      Class<?>[] argTypes = new Class<?>[] { long.class, boolean.class };
      Object[] args = new Object[] { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (RasterTileLayer) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }
/**
* Constructs a RasterTileLayer object with given tile data source.
* @param dataSource The tile datasource.
* @see #getDataSource
*/
  public RasterTileLayer(TileDataSource dataSource) {
    // The Java data source is passed with its pointer so it stays reachable during the native
    // call. The new layer is owned by this wrapper.
    this(RasterTileLayerModuleJNI.new_RasterTileLayer(TileDataSource.getCPtr(dataSource), dataSource), true);
  }

/**
* Returns the opacity of the layer.
* @return The opacity of the layer.
* @see #setOpacity
*/

  public float getOpacity() {
    return RasterTileLayerModuleJNI.RasterTileLayer_getOpacity(swigCPtr, this);
  }

/**
* Sets the opacity of the layer.
* @param opacity The new opacity of the layer.
* @see #getOpacity
*/

  public void setOpacity(float opacity) {
    // No range check happens on the Java side.
    RasterTileLayerModuleJNI.RasterTileLayer_setOpacity(swigCPtr, this, opacity);
  }

/**
* Returns the current frame number.
* @return The current frame number.
* @see #setFrameNr
*/

  public int getFrameNr() {
    return RasterTileLayerModuleJNI.RasterTileLayer_getFrameNr(swigCPtr, this);
  }

/**
* Sets the current frame number.
* @param frameNr The new frame number.
* @see #getFrameNr
*/

  public void setFrameNr(int frameNr) {
    RasterTileLayerModuleJNI.RasterTileLayer_setFrameNr(swigCPtr, this, frameNr);
  }

/**
* Returns the flag for synchronized refreshing of tiles.
* @return The flag for synchronized refreshing of tiles.
* @see #setSynchronizedRefresh
*/

  public boolean isSynchronizedRefresh() {
    return RasterTileLayerModuleJNI.RasterTileLayer_isSynchronizedRefresh(swigCPtr, this);
  }

/**
* Sets the flag for synchronized refreshing of tiles.
* @param synchronizedRefresh The flag for synchronized refreshing of tiles.
* @see #isSynchronizedRefresh
*/

  public void setSynchronizedRefresh(boolean synchronizedRefresh) {
    RasterTileLayerModuleJNI.RasterTileLayer_setSynchronizedRefresh(swigCPtr, this, synchronizedRefresh);
  }

/**
* Returns the tile load listener for this layer. The load listener allows to track tile loading progress of visible and/or preloading tiles.
* @return The listener for notifying about tile loading progress.
* @see #setTileLoadListener
*/

  public TileLoadListener getTileLoadListener() {
    long cPtr = RasterTileLayerModuleJNI.RasterTileLayer_getTileLoadListener(swigCPtr, this);
    // A null native listener gives null. A Java subclass registered earlier comes back as the same
    // object through its director; otherwise a new owning wrapper is made on each call.
    return (cPtr == 0) ? null : TileLoadListener.swigCreatePolymorphicInstance(cPtr, true);
  }

/**
* Sets the tile load listener for this layer. The load listener allows to track tile loading progress of visible and/or preloading tiles.
* @param tileLoadListener The listener for notifying about tile loading progress.
* @see #getTileLoadListener
*/

  public void setTileLoadListener(TileLoadListener tileLoadListener) {
    RasterTileLayerModuleJNI.RasterTileLayer_setTileLoadListener(swigCPtr, this, TileLoadListener.getCPtr(tileLoadListener), tileLoadListener);
  }

/**
* Returns the current capacity of texture in-memory cache.
* @return The current capacity of texture in-memory cache.
* @see #setTextureCacheCapacity
*/

  public long getTextureCacheCapacity() {
    return RasterTileLayerModuleJNI.RasterTileLayer_getTextureCacheCapacity(swigCPtr, this);
  }

/**
* Sets the current capacity of texture in-memory cache.
* @param capacityInBytes The new capacity of texture in-memory cache.
* @see #getTextureCacheCapacity
*/

  public void setTextureCacheCapacity(long capacityInBytes) {
    // The value is a byte count, e.g. 16 MB is 16 * 1024 * 1024 = 16777216.
    RasterTileLayerModuleJNI.RasterTileLayer_setTextureCacheCapacity(swigCPtr, this, capacityInBytes);
  }

/**
* Clears the tile caches of the layer.
* @param all Whether to clear all caches.
*/

  @Override
  public void clearTileCaches(boolean all) {
    // Overrides the base version so the raster layer's own native cache clearing runs.
    RasterTileLayerModuleJNI.RasterTileLayer_clearTileCaches(swigCPtr, this, all);
  }

}
