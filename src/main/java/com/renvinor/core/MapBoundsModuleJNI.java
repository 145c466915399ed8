/*
 * Declares the native entry points behind MapBounds. Each method that takes a pointer also takes
 * its wrapper, which keeps the wrapper reachable during the call.
 */
package com.renvinor.core;

public class MapBoundsModuleJNI {
  public final static native void delete_MapBounds(long jarg1);
  public final static native long new_MapBounds(long jarg1, MapPos jarg1_, long jarg2, MapPos jarg2_);
  public final static native long MapBounds_getMin(long jarg1, MapBounds jarg1_);
  public final static native long MapBounds_getMax(long jarg1, MapBounds jarg1_);
}
