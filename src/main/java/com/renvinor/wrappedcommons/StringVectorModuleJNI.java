/*
 * Native calls for a string list: create, free, size, get by int index and add. Values go in and
 * out as Java Strings.
 */
package com.renvinor.wrappedcommons;

public class StringVectorModuleJNI {
  public final static native void delete_StringVector(long jarg1);
  public final static native long new_StringVector();
  public final static native long StringVector_size(long jarg1, StringVector jarg1_);
  public final static native String StringVector_get(long jarg1, StringVector jarg1_, int jarg2);
  public final static native void StringVector_add(long jarg1, StringVector jarg1_, String jarg2);
}
