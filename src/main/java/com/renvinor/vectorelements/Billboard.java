/*
 * Java wrapper for a native billboard, a vector element with an optional base billboard, a
 * geometry, a position setter and a rotation, plus bounds read from native code. It keeps its own
 * copy of the native pointer beside the one in VectorElement, and delete frees the native object
 * here and then lets the base clear its copy. Getters that return billboards or geometries use the
 * polymorphic factories, so the caller receives the most specific Java type.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class Billboard extends VectorElement {
  /**
   * Shadows the superclass pointer so calls here use Billboard's own native entry points.
   */
  private long swigCPtr;

  public Billboard(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(Billboard obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    // Ownership is cleared before the native free and the pointer zeroed after it, so repeated
    // calls, such as a later finalize, do nothing.
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BillboardModuleJNI.delete_Billboard(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Resolves a pointer to the most-derived wrapper. An existing director object wins. Otherwise
   * the name from native code must match a class in com.renvinor.vectorelements with a (long,
   * boolean) constructor. Unknown names or reflection errors are logged and return null.
   */
  public static Billboard swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // Null is passed for the wrapper because this static lookup has only a bare pointer.
      Object director = BillboardModuleJNI.Billboard_swigGetDirectorObject(cPtr, null);
      if (director != null) {
        return (Billboard)director;
      }

      String objClassName = BillboardModuleJNI.Billboard_swigGetClassName(cPtr, null);
      Billboard objInstance = null;
      try {
        Class<?> objClass = Class.forName("com.renvinor.vectorelements." + objClassName);
        Class<?> argTypes[] = {Long.TYPE, Boolean.TYPE};
        Object args[] = {cPtr, cMemoryOwn};
        Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
        objInstance = (Billboard)constructor.newInstance(args);
      } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
      }
      // objInstance is still null here if reflection failed.
      return objInstance;
    }
  }

  public Billboard getBaseBillboard() {
    long cPtr = BillboardModuleJNI.Billboard_getBaseBillboard(swigCPtr, this);
	// The base may be any Billboard subclass, which the factory resolves; null comes back when
	// there is no base.
	return (cPtr == 0) ? null : swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setBaseBillboard(Billboard baseBillboard) {
    // Passing null sends pointer 0 through getCPtr.
    BillboardModuleJNI.Billboard_setBaseBillboard(swigCPtr, this, Billboard.getCPtr(baseBillboard), baseBillboard);
  }

  public MapBounds getBounds() {
    // The returned pointer is wrapped in a new MapBounds that owns it.
    return new MapBounds(BillboardModuleJNI.Billboard_getBounds(swigCPtr, this), true);
  }

  public Geometry getRootGeometry() {
    long cPtr = BillboardModuleJNI.Billboard_getRootGeometry(swigCPtr, this);
	return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public Geometry getGeometry() {
    long cPtr = BillboardModuleJNI.Billboard_getGeometry(swigCPtr, this);
	return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometry(Geometry geometry) {
    BillboardModuleJNI.Billboard_setGeometry(swigCPtr, this, Geometry.getCPtr(geometry), geometry);
  }

  /**
   * The position has a setter only; the current geometry is read through getGeometry.
   */
  public void setPos(MapPos pos) {
    BillboardModuleJNI.Billboard_setPos(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public float getRotation() {
    return BillboardModuleJNI.Billboard_getRotation(swigCPtr, this);
  }

  public void setRotation(float rotation) {
    BillboardModuleJNI.Billboard_setRotation(swigCPtr, this, rotation);
  }

  public String swigGetClassName() {
    return BillboardModuleJNI.Billboard_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BillboardModuleJNI.Billboard_swigGetDirectorObject(swigCPtr, this);
  }

}
