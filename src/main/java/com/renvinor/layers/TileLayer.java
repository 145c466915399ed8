package com.renvinor.layers;

import com.renvinor.core.MapPos;
import com.renvinor.core.MapTile;
import com.renvinor.datasources.TileDataSource;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

/**
 * A base layer implementation with tile support.
*/
public class TileLayer extends Layer {
  /**
   * Base wrapper for tile layers. Subclasses each keep their own copy of the same native pointer.
   */
  private long swigCPtr;

  public TileLayer(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
  }

  public static long getCPtr(TileLayer obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  @Override
	protected void finalize() {
    delete();
  }

  @Override
  public synchronized void delete() {
    // Subclass delete clears the shared ownership flag first, so this native delete runs only when
    // TileLayer is the most derived wrapper.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileLayerModuleJNI.delete_TileLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }
  @Override
  public String swigGetClassName() {
    return TileLayerModuleJNI.TileLayer_swigGetClassName(swigCPtr, this);
  }

  @Override
  public Object swigGetDirectorObject() {
    return TileLayerModuleJNI.TileLayer_swigGetDirectorObject(swigCPtr, this);
  }
  public static TileLayer swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = TileLayerModuleJNI.TileLayer_swigGetDirectorObject(
        cPtr, null);
    if (director != null) {
      return (TileLayer) director;
    }
    String objClassName = TileLayerModuleJNI
        .TileLayer_swigGetClassName(cPtr, null);
    TileLayer objInstance = null;
    try {
      // Only classes in this package are looked up. Any failure is logged and gives null.
      Class<?> objClass = Class.forName("com.renvinor.layers."+objClassName);
      Class<?>[] argTypes = new Class<?>[] { long.class, boolean.class };
      Object[] args = new Object[] { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (TileLayer) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }
/**
* Returns the data source for the layer.
* @return The data source for the layer.
*/

  public TileDataSource getDataSource() {
    long cPtr = TileLayerModuleJNI.TileLayer_getDataSource(swigCPtr, this);
    // The result may be a subclass of TileDataSource, chosen from the native object's class.
    return (cPtr == 0) ? null : TileDataSource.swigCreatePolymorphicInstance(cPtr, true);
  }

/**
* Returns the flag for preloading outside screen for the layer.
* @return The flag for preloading outside screen for the layer.
* @see #setPreloading
*/

  public boolean isPreloading() {
    return TileLayerModuleJNI.TileLayer_isPreloading(swigCPtr, this);
  }

/**
* Sets the flag for preloading outside screen for the layer.
* @param preloading The flag for preloading outside screen.
* @see #isPreloading
*/

  public void setPreloading(boolean preloading) {
    TileLayerModuleJNI.TileLayer_setPreloading(swigCPtr, this, preloading);
  }

/**
* Returns the tile substitution policy.
* @return The tile substitution policy.
* @see #setTileSubstitutionPolicy
*/

  public TileSubstitutionPolicy getTileSubstitutionPolicy() {
    return TileSubstitutionPolicy.swigToEnum(TileLayerModuleJNI.TileLayer_getTileSubstitutionPolicy(swigCPtr, this));
  }

/**
* Sets the tile substitution policy. Tile substitution policy allows for using alternate tiles instead of the requested but not yet loaded tiles.
* @param policy The tile substitution policy.
* @see #getTileSubstitutionPolicy
*/

  public void setTileSubstitutionPolicy(TileSubstitutionPolicy policy) {
    // A null policy throws NullPointerException before any native call.
    TileLayerModuleJNI.TileLayer_setTileSubstitutionPolicy(swigCPtr, this, policy.swigValue());
  }

/**
* Returns the zoom level bias.
* @return The zoom level bias.
* @see #setZoomLevelBias
*/

  public float getZoomLevelBias() {
    return TileLayerModuleJNI.TileLayer_getZoomLevelBias(swigCPtr, this);
  }

/**
* Sets the zoom level bias.
* @param bias The zoom level bias.
* @see #getZoomLevelBias
*/

  public void setZoomLevelBias(float bias) {
    TileLayerModuleJNI.TileLayer_setZoomLevelBias(swigCPtr, this, bias);
  }

/**
* Calculates the tile at given position and for given zoom level.
* @param mapPos The position on the map for which to fetch the tile.
* @param zoom The zoom level.
* @return The tile for given position.
*/

  public MapTile calculateMapTile(MapPos mapPos, int zoom) {
    // Each call returns a new native tile that the Java wrapper owns and frees on delete.
    return new MapTile(TileLayerModuleJNI.TileLayer_calculateMapTile(swigCPtr, this, MapPos.getCPtr(mapPos), mapPos, zoom), true);
  }

/**
* Calculates the origin for the requested tile.
* @param mapTile The tile for which to calculate origin.
* @return The map position for the tile origin.
*/

  public MapPos calculateMapTileOrigin(MapTile mapTile) {
    // Each call returns a new owned native position.
    return new MapPos(TileLayerModuleJNI.TileLayer_calculateMapTileOrigin(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile), true);
  }

/**
* Clears the tile caches of the layer.
* @param all Whether to clear all caches.
*/

  public void clearTileCaches(boolean all) {
    TileLayerModuleJNI.TileLayer_clearTileCaches(swigCPtr, this, all);
  }

/**
* Returns whether the layer is currently being updated.
* @return True if an update is in progress.
* @see com.renvinor.layers.Layer#isUpdateInProgress
*/

  @Override
  public boolean isUpdateInProgress() {
    return TileLayerModuleJNI.TileLayer_isUpdateInProgress(swigCPtr, this);
  }

}
