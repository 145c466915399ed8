package com.renvinor.vectortiles;

public class TorqueTileDecoderModuleJNI {
  public final static native void delete_TorqueTileDecoder(long jarg1);
}
