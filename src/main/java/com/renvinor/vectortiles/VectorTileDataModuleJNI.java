/*
 * Native entry points for VectorTileData: a constructor from a byte vector, a destructor and a
 * data getter.
 */
package com.renvinor.vectortiles;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class VectorTileDataModuleJNI {
  public static final native long new_VectorTileData(long dataPtr, UnsignedCharVector data);

  public static final native void delete_VectorTileData(long cPtr);

  public static final native long VectorTileData_getData(long cPtr, VectorTileData self);
}
