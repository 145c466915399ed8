/*
 * Native calls for a list of map position lists: create, free, size, get by int index and add. The
 * get call returns an inner list as a raw pointer.
 */
package com.renvinor.wrappedcommons;

public class MapPosVectorVectorModuleJNI {
  public final static native void delete_MapPosVectorVector(long jarg1);
  public final static native long new_MapPosVectorVector();
  public final static native long MapPosVectorVector_size(long jarg1, MapPosVectorVector jarg1_);
  public final static native long MapPosVectorVector_get(long jarg1, MapPosVectorVector jarg1_, int jarg2);
  public final static native void MapPosVectorVector_add(long jarg1, MapPosVectorVector jarg1_, long jarg2, MapPosVector jarg2_);
}
