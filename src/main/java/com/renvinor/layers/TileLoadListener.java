/*
 * Callback object for tile loading progress. Subclasses override onVisibleTilesLoaded and
 * onPreloadingTilesLoaded. The no-argument constructor creates a native listener and connects this
 * Java object as its director, so native notifications reach the overrides through the module's
 * static SwigDirector methods. swigCMemOwn decides whether delete frees the native object, and it
 * can be switched with swigReleaseOwnership and swigTakeOwnership, which also inform the native
 * side.
 */
package com.renvinor.layers;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

/**
 * An interface for tile loading progress listener. 
*/
public class TileLoadListener {
  private long swigCPtr;
  /**
   * Protected so that subclass wrappers can read and clear it in their own delete.
   */
  protected boolean swigCMemOwn;

  public TileLoadListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
  }

  public static long getCPtr(TileLoadListener obj) {
    return obj == null ? 0 : obj.swigCPtr;
  }

  @Override
	protected void finalize() {
    delete();
  }

  /**
   * With no superclass, this is the last step of every subclass delete chain.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileLoadListenerModuleJNI.delete_TileLoadListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  protected void swigDirectorDisconnect() {
    // Ownership is dropped first, so disconnecting only forgets the pointer and never frees the
    // native object.
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    // Keeps the native side's ownership state in step with the Java flag set just above.
    TileLoadListenerModuleJNI.TileLoadListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    TileLoadListenerModuleJNI.TileLoadListener_change_ownership(this, swigCPtr, true);
  }

  public static TileLoadListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = TileLoadListenerModuleJNI.TileLoadListener_swigGetDirectorObject(
        cPtr, null);
    if (director != null) {
      return (TileLoadListener) director;
    }
    String objClassName = TileLoadListenerModuleJNI
        .TileLoadListener_swigGetClassName(cPtr, null);
    TileLoadListener objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.layers."+objClassName);
      Class<?>[] argTypes = new Class<?>[] { long.class, boolean.class };
      Object[] args = new Object[] { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (TileLoadListener) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }
/**
* The generic callback which gets called when all visible tiles are loaded.
*/

  public void onVisibleTilesLoaded() {
  // An exact TileLoadListener calls the plain native method. A subclass calls the explicit base
  // variant instead, so a super call from an override does not loop back into itself through the
  // director.
  if (getClass() == TileLoadListener.class) TileLoadListenerModuleJNI.TileLoadListener_onVisibleTilesLoaded(swigCPtr, this); else TileLoadListenerModuleJNI.TileLoadListener_onVisibleTilesLoadedSwigExplicitTileLoadListener(swigCPtr, this);
  }

/**
* The generic callback which gets called when all preloading tiles are loaded.
*/

  public void onPreloadingTilesLoaded() {
  if (getClass() == TileLoadListener.class) TileLoadListenerModuleJNI.TileLoadListener_onPreloadingTilesLoaded(swigCPtr, this); else TileLoadListenerModuleJNI.TileLoadListener_onPreloadingTilesLoadedSwigExplicitTileLoadListener(swigCPtr, this);
  }

  /**
   * A public no-argument constructor, used when subclassing in Java.
   */
  public TileLoadListener() {
    this(TileLoadListenerModuleJNI.new_TileLoadListener(), true);
    // Runs after this(...), so swigCPtr and swigCMemOwn are already set. The final true is the
    // weak_global flag.
    TileLoadListenerModuleJNI.TileLoadListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String swigGetClassName() {
    return TileLoadListenerModuleJNI.TileLoadListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return TileLoadListenerModuleJNI.TileLoadListener_swigGetDirectorObject(swigCPtr, this);
  }

}
