/*
 * Native entry points for an unsigned char vector held by a raw pointer: create, delete, size, get
 * by index and add. Elements travel as short, which holds the values 0 to 255 that Java's signed
 * byte cannot.
 */
package com.renvinor.wrappedcommons;

public class UnsignedCharVectorModuleJNI {
  public final static native void delete_UnsignedCharVector(long jarg1);
  public final static native long new_UnsignedCharVector();
  public final static native long UnsignedCharVector_size(long jarg1, UnsignedCharVector jarg1_);
  public final static native short UnsignedCharVector_get(long jarg1, UnsignedCharVector jarg1_, int jarg2);
  public final static native void UnsignedCharVector_add(long jarg1, UnsignedCharVector jarg1_, short jarg2);
}
