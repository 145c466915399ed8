/*
 * Java side of a native popup that draws a balloon with a title and description, anchored to a
 * base billboard, a geometry or a map position. Each public constructor creates the native object,
 * takes ownership and then connects this instance as a director, so native code can call back into
 * Java, chiefly drawBitmap via BalloonPopupModuleJNI.SwigDirector_BalloonPopup_drawBitmap. The
 * pointer is kept both here and in the Popup base, and delete frees the native object here before
 * the base clears its copy. swigCreatePolymorphicInstance turns a raw pointer into the most
 * specific Java wrapper.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.geometry.Geometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.styles.BalloonPopupStyle;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class BalloonPopup extends Popup {
  /**
   * Shadows the pointer held by the superclass so this class frees the object through its own
   * native delete.
   */
  private long swigCPtr;

  public BalloonPopup(long cPtr, boolean cMemoryOwn) {
    super(cPtr, cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(BalloonPopup obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BalloonPopupModuleJNI.delete_BalloonPopup(swigCPtr);
      }
      swigCPtr = 0;
    }
    // Runs after the native free so each class in the chain clears its own pointer copy;
    // swigCMemOwn is the inherited flag and is already false here.
    super.delete();
  }

  /**
   * Ownership is dropped first, so the following delete only forgets the pointer and leaves the
   * native object alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Hands ownership to native code: this wrapper stops freeing the object and the native side is
   * notified with the flag false.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    BalloonPopupModuleJNI.BalloonPopup_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    BalloonPopupModuleJNI.BalloonPopup_change_ownership(this, swigCPtr, true);
  }

  public static BalloonPopup swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
    if (cPtr == 0) {
      return null;
    } else {
      // A non-null director is the Java object already connected to this pointer, so it is
      // returned as is, keeping any Java subclass and its overrides.
      Object director = BalloonPopupModuleJNI.BalloonPopup_swigGetDirectorObject(cPtr, null);
      if (director != null) {
        return (BalloonPopup)director;
      }

      String objClassName = BalloonPopupModuleJNI.BalloonPopup_swigGetClassName(cPtr, null);
      BalloonPopup objInstance = null;
      try {
        // The native class name must match a class in this package with a (long, boolean)
        // constructor; for example, the name BalloonPopup resolves to
        // com.renvinor.vectorelements.BalloonPopup.
        Class<?> objClass = Class.forName("com.renvinor.vectorelements." + objClassName);
        Class<?> argTypes[] = {Long.TYPE, Boolean.TYPE};
        Object args[] = {cPtr, cMemoryOwn};
        Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
        objInstance = (BalloonPopup)constructor.newInstance(args);
      } catch (Exception e) {
        Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
      }
      return objInstance;
    }
  }

  public BalloonPopup(Billboard baseBillboard, BalloonPopupStyle style, String title, String description) {
    this(BalloonPopupModuleJNI.new_BalloonPopup__SWIG_0(Billboard.getCPtr(baseBillboard), baseBillboard, BalloonPopupStyle.getCPtr(style), style, title, description), true);
    // Connecting only after construction lets native virtual calls reach Java overrides; the last
    // argument is the weak_global flag, set to true.
    BalloonPopupModuleJNI.BalloonPopup_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public BalloonPopup(Geometry geometry, BalloonPopupStyle style, String title, String description) {
    this(BalloonPopupModuleJNI.new_BalloonPopup__SWIG_1(Geometry.getCPtr(geometry), geometry, BalloonPopupStyle.getCPtr(style), style, title, description), true);
    BalloonPopupModuleJNI.BalloonPopup_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public BalloonPopup(MapPos position, BalloonPopupStyle style, String title, String description) {
    this(BalloonPopupModuleJNI.new_BalloonPopup__SWIG_2(MapPos.getCPtr(position), position, BalloonPopupStyle.getCPtr(style), style, title, description), true);
    BalloonPopupModuleJNI.BalloonPopup_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public Bitmap drawBitmap(ScreenPos anchorScreenPos, float screenWidth, float screenHeight, float dpToPX) {
    // If the runtime class is exactly BalloonPopup, the normal native call is used. A Java
    // subclass gets the explicit variant instead, so its call to super.drawBitmap runs the base
    // drawing in native code rather than calling back into Java and recursing.
    long cPtr = (getClass() == BalloonPopup.class) ? BalloonPopupModuleJNI.BalloonPopup_drawBitmap(swigCPtr, this, ScreenPos.getCPtr(anchorScreenPos), anchorScreenPos, screenWidth, screenHeight, dpToPX) : BalloonPopupModuleJNI.BalloonPopup_drawBitmapSwigExplicitBalloonPopup(swigCPtr, this, ScreenPos.getCPtr(anchorScreenPos), anchorScreenPos, screenWidth, screenHeight, dpToPX);
	return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  public String getTitle() {
    return BalloonPopupModuleJNI.BalloonPopup_getTitle(swigCPtr, this);
  }

  public void setTitle(String title) {
    BalloonPopupModuleJNI.BalloonPopup_setTitle(swigCPtr, this, title);
  }

  public String getDescription() {
    return BalloonPopupModuleJNI.BalloonPopup_getDescription(swigCPtr, this);
  }

  public void setDescription(String description) {
    BalloonPopupModuleJNI.BalloonPopup_setDescription(swigCPtr, this, description);
  }

  public BalloonPopupStyle getStyle() {
    long cPtr = BalloonPopupModuleJNI.BalloonPopup_getStyle(swigCPtr, this);
	// The style is wrapped polymorphically, so a subclass style comes back with its own Java type.
	return (cPtr == 0) ? null : BalloonPopupStyle.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setStyle(BalloonPopupStyle style) {
    BalloonPopupModuleJNI.BalloonPopup_setStyle(swigCPtr, this, BalloonPopupStyle.getCPtr(style), style);
  }

  public String swigGetClassName() {
    return BalloonPopupModuleJNI.BalloonPopup_swigGetClassName(swigCPtr, this);
  }

  public Object swigGetDirectorObject() {
    return BalloonPopupModuleJNI.BalloonPopup_swigGetDirectorObject(swigCPtr, this);
  }

}
