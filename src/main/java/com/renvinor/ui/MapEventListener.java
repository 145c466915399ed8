/*
 * Wraps a native map event listener as a Java object that holds the native object's address and a
 * flag saying whether this wrapper must free it. The no-argument constructor creates the native
 * object and connects it to this instance, so native events can reach methods that a Java subclass
 * overrides. Each event method forwards to one of two native entry points, chosen by whether the
 * runtime class is exactly MapEventListener. delete() releases the native object only while this
 * wrapper owns it, and swigCreatePolymorphicInstance turns a native address back into a Java
 * object.
 */
package com.renvinor.ui;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

/**
 * Map event listener. Receives callbacks for map events.
 */
public class MapEventListener {
  /**
   * Address of the native object, or 0 once delete() has run; every native call in this class
   * passes it.
   */
  private long swigCPtr;
  /**
   * When true, delete() frees the native object; when false, delete() only forgets the address.
   */
  protected boolean swigCMemOwn;

  /**
   * Adopts an existing native object without connecting callbacks; the no-argument constructor
   * also routes through here before connecting.
   */
  public MapEventListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  /**
   * Maps a null listener to address 0, so callers can pass null through to native code.
   */
  public static long getCPtr(MapEventListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /* Provide finalize method */
  protected void finalize() {
    // Frees owned native memory if delete() was never called; after an explicit delete() the
    // pointer is 0 and this does nothing.
    delete();
  }

  /* Make sure the proper SWIG overridden delete code is called */
  public synchronized void delete() {
    // Address 0 makes repeated calls no-ops, and synchronized keeps two threads from both passing
    // this check and freeing the object twice.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Ownership is cleared before the native call, so any call that reaches delete() again
        // while it runs finds no ownership and cannot free the object a second time.
        swigCMemOwn = false;
        MapEventListenerModuleJNI.delete_MapEventListener(swigCPtr);
      }
      // The address is dropped even when not owned, so this wrapper stops referring to memory it
      // does not control.
      swigCPtr = 0;
    }
  }

  /**
   * Clears ownership first, so the following delete() only zeroes the pointer and never frees the
   * native object.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Updates the Java flag and the native side's ownership record together; afterwards delete()
   * leaves the native object alive.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MapEventListenerModuleJNI.MapEventListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MapEventListenerModuleJNI.MapEventListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns null for address 0, so a missing native listener stays null in Java.
   */
  public static MapEventListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
      if (cPtr == 0) {
        return null;
      }

      // An already connected Java object is returned as is, so a subclass instance comes back with
      // its overrides and state rather than as a fresh base wrapper.
      Object director = MapEventListenerModuleJNI.MapEventListener_swigGetDirectorObject(cPtr, null);
      if (director != null) {
        return (MapEventListener)director;
      }

      // For example, a reported name of MapEventListener loads com.renvinor.ui.MapEventListener
      // and calls its (long, boolean) constructor with cPtr and cMemoryOwn.
      String objClassName = MapEventListenerModuleJNI.MapEventListener_swigGetClassName(cPtr, null);
      MapEventListener objInstance = null;
      try
      {
        // The native class name is resolved only inside com.renvinor.ui. The class must declare a
        // (long, boolean) constructor.
        Class<?> objClass = Class.forName("com.renvinor.ui." + objClassName);
        Class<?>[] argTypes = { long.class, boolean.class };
        Object[] args = { cPtr, cMemoryOwn };
        Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
        objInstance = (MapEventListener)constructor.newInstance(args);
      }
      catch (Exception e)
      {
        // Any failure, such as a missing class, a missing constructor or a constructor that
        // throws, is logged, and the method returns null.
        Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
      }

    return objInstance;
  }

  /** Called when map view has come to idle. */ 
  public void onMapIdle() {
    // The exact base class takes the ordinary native entry; a subclass takes the explicit entry,
    // which runs the native base behaviour without dispatching back into the Java override, so an
    // override calling super does not loop.
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onMapIdle(swigCPtr, this); else MapEventListenerModuleJNI.MapEventListener_onMapIdleSwigExplicitMapEventListener(swigCPtr, this);
  }

  /** Called when map is moved. */ 
  public void onMapMoved() {
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onMapMoved(swigCPtr, this); else MapEventListenerModuleJNI.MapEventListener_onMapMovedSwigExplicitMapEventListener(swigCPtr, this);
  }

  /**  Called when map is stable. */ 
  public void onMapStable() {
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onMapStable(swigCPtr, this); else MapEventListenerModuleJNI.MapEventListener_onMapStableSwigExplicitMapEventListener(swigCPtr, this);
  }

  /** Called when map view has been clicked. */
  public void onMapClicked(MapClickInfo mapClickInfo) {
    // The click info is passed both as an address, 0 when it is null, and as the Java object.
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onMapClicked(swigCPtr, this, MapClickInfo.getCPtr(mapClickInfo), mapClickInfo); else MapEventListenerModuleJNI.MapEventListener_onMapClickedSwigExplicitMapEventListener(swigCPtr, this, MapClickInfo.getCPtr(mapClickInfo), mapClickInfo);
  }

  /** Called when vector elements have been clicked. */
  public void onVectorElementClicked(VectorElementsClickInfo vectorElementsClickInfo) {
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onVectorElementClicked(swigCPtr, this, VectorElementsClickInfo.getCPtr(vectorElementsClickInfo), vectorElementsClickInfo); else MapEventListenerModuleJNI.MapEventListener_onVectorElementClickedSwigExplicitMapEventListener(swigCPtr, this, VectorElementsClickInfo.getCPtr(vectorElementsClickInfo), vectorElementsClickInfo);
  }

  /** Called before MapView draws current frame. */
  public void onBeforeDrawFrame() {
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onBeforeDrawFrame(swigCPtr, this); else MapEventListenerModuleJNI.MapEventListener_onBeforeDrawFrameSwigExplicitMapEventListener(swigCPtr, this);
  }

  /** Called after MapView has drawn current frame. */
  public void onAfterDrawFrame() {
    if (getClass() == MapEventListener.class) MapEventListenerModuleJNI.MapEventListener_onAfterDrawFrame(swigCPtr, this); else MapEventListenerModuleJNI.MapEventListener_onAfterDrawFrameSwigExplicitMapEventListener(swigCPtr, this);
  }

  public String swigGetClassName() {
    return MapEventListenerModuleJNI.MapEventListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MapEventListenerModuleJNI.MapEventListener_swigGetDirectorObject(swigCPtr, this);
  }

  public MapEventListener() {
    this(MapEventListenerModuleJNI.new_MapEventListener(), true);
    // This must run after this(...) has set swigCPtr and ownership to true; it links the native
    // object to this instance so native events call back into this object.
    MapEventListenerModuleJNI.MapEventListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

}
