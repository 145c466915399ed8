/*
 * Java handle to a native online tile source that Java subclasses may override. After construction
 * it is connected so native code can call back into Java, and loadTile picks the plain or the
 * explicit native call by runtime class. Ownership can be handed between Java and native code.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class RenvinorOnlineTileDataSource extends TileDataSource {
  private long swigCPtr;

  public RenvinorOnlineTileDataSource(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer after the upcast call, while this class keeps the
    // original, so the two fields may differ.
    super(RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(RenvinorOnlineTileDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RenvinorOnlineTileDataSourceModuleJNI.delete_RenvinorOnlineTileDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    // The shared own flag is already false at this point, so the base delete only clears its
    // pointer.
    super.delete();
  }

  protected void swigDirectorDisconnect() {
    // Ownership is cleared first, so the following delete drops the pointer without freeing it.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Java gives up ownership, and change_ownership with false tells the native side.
    RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_change_ownership(this, swigCPtr, true);
  }

  public static RenvinorOnlineTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (RenvinorOnlineTileDataSource) director;
    }
    String objClassName = RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_swigGetClassName(cPtr, null);
    RenvinorOnlineTileDataSource objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.datasources." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (RenvinorOnlineTileDataSource) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public RenvinorOnlineTileDataSource(String source) {
    this(RenvinorOnlineTileDataSourceModuleJNI.new_RenvinorOnlineTileDataSource(source), true);
    // Runs after the pointer is set. Native code receives this object together with the pointer
    // and the current own flag, which is true here.
    RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public TileData loadTile(MapTile mapTile) {
    // An exact instance uses the plain native call and a subclass uses the explicit one. That way,
    // super.loadTile inside an override reaches the base code instead of being dispatched back to
    // the override.
    long cPtr = (getClass() == RenvinorOnlineTileDataSource.class) ? RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_loadTile(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_loadTileSwigExplicitRenvinorOnlineTileDataSource(swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    // A pointer of 0 means no tile and yields null; any other pointer gives the caller a wrapper
    // that owns the data.
    return (cPtr == 0) ? null : new TileData(cPtr, true);
  }

  public String swigGetClassName() {
    return RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RenvinorOnlineTileDataSourceModuleJNI.RenvinorOnlineTileDataSource_swigGetDirectorObject(swigCPtr, this);
  }
}
