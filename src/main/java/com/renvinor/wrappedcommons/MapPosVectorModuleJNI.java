/*
 * Native calls for a map position list: create, free, size, get by int index and add. Positions
 * cross as raw pointers next to their wrappers.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.core.MapPos;

public class MapPosVectorModuleJNI {
  public final static native void delete_MapPosVector(long jarg1);
  public final static native long new_MapPosVector();
  public final static native long MapPosVector_size(long jarg1, MapPosVector jarg1_);
  public final static native long MapPosVector_get(long jarg1, MapPosVector jarg1_, int jarg2);
  public final static native void MapPosVector_add(long jarg1, MapPosVector jarg1_, long jarg2, MapPos jarg2_);
}
