/*
 * Declares the native functions behind Color. There are three constructors: no arguments, four
 * short components, or one int. It also has per-channel and ARGB getters, equality, hashing and
 * text helpers, and a destructor. Each instance call takes the native address and the Java
 * wrapper.
 */
package com.renvinor.graphics;

public class ColorModuleJNI {
  public final static native long new_Color__SWIG_0();
  public final static native long new_Color__SWIG_1(short jarg1, short jarg2, short jarg3, short jarg4);
  public final static native long new_Color__SWIG_2(int jarg1);
  /**
   * Receives both colours' addresses and wrappers, so the comparison happens on the native side.
   */
  public final static native boolean Color_equalsInternal(long jarg1, Color jarg1_, long jarg2, Color jarg2_);
  public final static native short Color_getR(long jarg1, Color jarg1_);
  public final static native short Color_getG(long jarg1, Color jarg1_);
  public final static native short Color_getB(long jarg1, Color jarg1_);
  public final static native short Color_getA(long jarg1, Color jarg1_);
  public final static native int Color_getARGB(long jarg1, Color jarg1_);
  public final static native int Color_hashCodeInternal(long jarg1, Color jarg1_);
  public final static native String Color_toString(long jarg1, Color jarg1_);
  public final static native void delete_Color(long jarg1);
}
