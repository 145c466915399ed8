/*
 * Native entry points for MapPos. The two- and three-coordinate constructors are separate symbols,
 * and each returns a pointer that the Java constructor wraps as owned.
 */
package com.renvinor.core;

public class MapPosModuleJNI {
  public final static native void delete_MapPos(long jarg1);
  public final static native long new_MapPos__SWIG_0(double jarg1, double jarg2);
  public final static native long new_MapPos__SWIG_1(double jarg1, double jarg2, double jarg3);
  public final static native double MapPos_getX(long jarg1, MapPos jarg1_);
  public final static native double MapPos_getY(long jarg1, MapPos jarg1_);
  public final static native double MapPos_getZ(long jarg1, MapPos jarg1_);
}
