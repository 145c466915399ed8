/*
 * Callback object for finished map renders that Java code can subclass. The no-argument
 * constructor creates an owned native listener, then registers this Java object with it through
 * director_connect. A wrapper made from a raw address gets no such registration. Ownership can
 * move between Java and native through swigReleaseOwnership and swigTakeOwnership, and delete()
 * frees the native listener only while Java owns it.
 */
package com.renvinor.ui;

import com.renvinor.graphics.Bitmap;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class MapRenderListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public MapRenderListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapRenderListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapRenderListenerModuleJNI.delete_MapRenderListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is cleared first, so the delete() that follows only zeroes the address and never
   * frees the native listener.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * The Java flag and the native side are updated together. After release, delete() and
   * finalization leave the native object alone.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    MapRenderListenerModuleJNI.MapRenderListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    MapRenderListenerModuleJNI.MapRenderListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns the Java object the native side reports as its director. Otherwise it reflects on the
   * native class name in com.renvinor.ui, and logs any failure and returns null.
   */
  public static MapRenderListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = MapRenderListenerModuleJNI.MapRenderListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (MapRenderListener) director;
    }
    String objClassName = MapRenderListenerModuleJNI.MapRenderListener_swigGetClassName(cPtr, null);
    MapRenderListener objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.ui." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (MapRenderListener) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public void onMapRendered(Bitmap mapBitmap) {
    // Instances of exactly this class use the ordinary native call. Any subclass takes the
    // separate explicit entry point instead, keeping the two paths apart.
    if (getClass() == MapRenderListener.class) {
      MapRenderListenerModuleJNI.MapRenderListener_onMapRendered(swigCPtr, this, Bitmap.getCPtr(mapBitmap), mapBitmap);
    } else {
      MapRenderListenerModuleJNI.MapRenderListener_onMapRenderedSwigExplicitMapRenderListener(swigCPtr, this, Bitmap.getCPtr(mapBitmap), mapBitmap);
    }
  }

  /**
   * director_connect must come after this(...), because it needs the swigCPtr and swigCMemOwn
   * values that call sets.
   */
  public MapRenderListener() {
    this(MapRenderListenerModuleJNI.new_MapRenderListener(), true);
    MapRenderListenerModuleJNI.MapRenderListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String swigGetClassName() {
    return MapRenderListenerModuleJNI.MapRenderListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return MapRenderListenerModuleJNI.MapRenderListener_swigGetDirectorObject(swigCPtr, this);
  }
}
