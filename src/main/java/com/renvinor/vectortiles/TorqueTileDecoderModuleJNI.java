/*
 * Native calls that create a tile decoder from a style string and free it.
 */
package com.renvinor.vectortiles;

public class TorqueTileDecoderModuleJNI {
  public final static native long new_TorqueTileDecoder(String jarg1);
  public final static native void delete_TorqueTileDecoder(long jarg1);
}
