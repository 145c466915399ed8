/*
 * Wraps a native color behind a long pointer. The constructors create the native color and mark
 * the wrapper as its owner, and every getter, equals, hashCode and toString reads through
 * ColorModuleJNI. delete or finalize passes an owned pointer to delete_Color at most once.
 */
package com.renvinor.graphics;

public class Color {
  /**
   * Holds the native address and is zero once deleted; getCPtr exposes it to other wrappers and
   * returns 0 for null.
   */
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Color(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Color obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  /**
   * Lets garbage collection release an owned native color if delete was never called.
   */
  protected void finalize() {
    delete();
  }

  /**
   * The method is idempotent. The first call clears ownership before the native delete and then
   * zeroes the pointer, so a second call or a later finalize finds 0 and does nothing. A
   * non-owning wrapper only forgets its pointer.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        ColorModuleJNI.delete_Color(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Color() {
    this(ColorModuleJNI.new_Color__SWIG_0(), true);
  }

  public Color(short r, short g, short b, short a) {
    this(ColorModuleJNI.new_Color__SWIG_1(r, g, b, a), true);
  }

  public Color(int argb) {
    this(ColorModuleJNI.new_Color__SWIG_2(argb), true);
  }

  /**
   * Null or a non-Color fails the instanceof test, so the native comparison only ever runs with a
   * Color argument.
   */
  public boolean equals(Object obj) {
    return (obj instanceof Color) && equalsInternal((Color) obj);
  }

  public boolean equalsInternal(Color color) {
    return ColorModuleJNI.Color_equalsInternal(swigCPtr, this, Color.getCPtr(color), color);
  }

  public short getR() {
    return ColorModuleJNI.Color_getR(swigCPtr, this);
  }

  public short getG() {
    return ColorModuleJNI.Color_getG(swigCPtr, this);
  }

  public short getB() {
    return ColorModuleJNI.Color_getB(swigCPtr, this);
  }

  public short getA() {
    return ColorModuleJNI.Color_getA(swigCPtr, this);
  }

  public int getARGB() {
    return ColorModuleJNI.Color_getARGB(swigCPtr, this);
  }

  public int hashCode() {
    return hashCodeInternal();
  }

  public int hashCodeInternal() {
    return ColorModuleJNI.Color_hashCodeInternal(swigCPtr, this);
  }

  public String toString() {
    return ColorModuleJNI.Color_toString(swigCPtr, this);
  }
}
