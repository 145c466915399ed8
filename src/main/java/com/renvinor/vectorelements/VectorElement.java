/*
 * Base Java handle for native vector elements, holding a raw pointer and an ownership flag. The
 * Geometry constructor creates an owning native element. getGeometry wraps the geometry that comes
 * back. swigCreatePolymorphicInstance maps any element pointer to the Java subclass the native
 * side reports, so callers get, for example, a Popup and not a plain VectorElement. delete and
 * finalize share one release path that frees the native object at most once.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.Geometry;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class VectorElement {
  /**
   * Native address; 0 means never set or already deleted.
   */
  private long swigCPtr;
  /**
   * Protected so subclasses such as Popup can clear it in their own delete before delegating here.
   */
  protected boolean swigCMemOwn;

  public VectorElement(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElement obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native free stops a second call, such as finalize after
   * an explicit delete, from freeing again. The pointer is reset even when this handle did not own
   * the object.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementModuleJNI.delete_VectorElement(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Resolution order: a 0 pointer gives null, then any bound Java object is returned, then the
   * reported class name is looked up. The lookup only searches com.renvinor.vectorelements, so a
   * name from another package fails, is logged, and gives null.
   */
  public static VectorElement swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    }
    // Checked first so a Java subclass bound to this native element is returned as the same
    // object, keeping its state and overrides.
    Object director = VectorElementModuleJNI.VectorElement_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return (VectorElement) director;
    }
    String objClassName = VectorElementModuleJNI.VectorElement_swigGetClassName(cPtr, null);
    VectorElement objInstance = null;
    try {
      Class<?> objClass = Class.forName("com.renvinor.vectorelements." + objClassName);
      Class<?>[] argTypes = { long.class, boolean.class };
      Object[] args = { cPtr, cMemoryOwn };
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      // The cast also throws when the named class is not a VectorElement; the catch below then
      // logs it and null is returned.
      objInstance = (VectorElement) constructor.newInstance(args);
    } catch (Exception e) {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
    }
    return objInstance;
  }

  public VectorElement(Geometry geometry) {
    // The new native element is owned by this wrapper, so delete or finalize frees it.
    this(VectorElementModuleJNI.new_VectorElement(Geometry.getCPtr(geometry), geometry), true);
  }

  public Geometry getGeometry() {
    long cPtr = VectorElementModuleJNI.VectorElement_getGeometry(swigCPtr, this);
    // Each call builds a new owning wrapper; a 0 pointer gives null.
    return (cPtr == 0) ? null : Geometry.swigCreatePolymorphicInstance(cPtr, true);
  }

  public String swigGetClassName() {
    return VectorElementModuleJNI.VectorElement_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return VectorElementModuleJNI.VectorElement_swigGetDirectorObject(swigCPtr, this);
  }
}
