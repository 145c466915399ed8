/*
 * Native entry points for MapVec: a delete and three coordinate getters, each given the raw
 * pointer and its wrapper.
 */
package com.renvinor.core;

public class MapVecModuleJNI {
  public final static native void delete_MapVec(long jarg1);
  public final static native double MapVec_getX(long jarg1, MapVec jarg1_);
  public final static native double MapVec_getY(long jarg1, MapVec jarg1_);
  public final static native double MapVec_getZ(long jarg1, MapVec jarg1_);
}
