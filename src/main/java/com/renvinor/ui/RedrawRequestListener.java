/*
 * Listener for redraw requests that Java code can subclass. Its no-argument constructor creates a
 * native listener owned by this wrapper, then registers the Java object with it through
 * director_connect. The (long, boolean) constructor only adopts an existing address.
 * swigReleaseOwnership and swigTakeOwnership move ownership by changing the Java flag and
 * informing native code, and delete() frees the native listener only while the flag is set.
 */
package com.renvinor.ui;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class RedrawRequestListener {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RedrawRequestListener(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(RedrawRequestListener obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        RedrawRequestListenerModuleJNI.delete_RedrawRequestListener(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Ownership is dropped before delete(), so disconnecting zeroes the address without freeing the
   * native listener.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Both the Java flag and the native record change here, so later teardown from either side sees
   * the same owner.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    RedrawRequestListenerModuleJNI.RedrawRequestListener_change_ownership(this, swigCPtr, true);
  }

  /**
   * Returns the Java object the native side reports as its director, if there is one. Otherwise it
   * reflects on the native class name in com.renvinor.ui; failures are logged and give null.
   */
  public static RedrawRequestListener swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    Object director = RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (RedrawRequestListener) director;
    }
    String objClassName = RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetClassName(cPtr, null);
    RedrawRequestListener objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.ui." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      objInstance = (RedrawRequestListener) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public void onRedrawRequested() {
    // Branches on the exact class. The base class calls the plain native method, while any
    // subclass calls the explicit variant.
    if (getClass() == RedrawRequestListener.class) {
      RedrawRequestListenerModuleJNI.RedrawRequestListener_onRedrawRequested(swigCPtr, this);
    } else {
      RedrawRequestListenerModuleJNI.RedrawRequestListener_onRedrawRequestedSwigExplicitRedrawRequestListener(swigCPtr, this);
    }
  }

  public RedrawRequestListener() {
    // The native object must exist before director_connect runs, since that call reads the
    // swigCPtr and swigCMemOwn set by this(...).
    this(RedrawRequestListenerModuleJNI.new_RedrawRequestListener(), true);
    RedrawRequestListenerModuleJNI.RedrawRequestListener_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String swigGetClassName() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return RedrawRequestListenerModuleJNI.RedrawRequestListener_swigGetDirectorObject(swigCPtr, this);
  }
}
