/*
 * Native entry points for TorqueTileLayer. Instance calls take the raw pointer plus its wrapper,
 * and the constructor takes pointer and wrapper pairs for the data source and the decoder and
 * returns the new native pointer.
 */
package com.renvinor.layers;

import com.renvinor.datasources.TileDataSource;
import com.renvinor.vectortiles.TorqueTileDecoder;

public class TorqueTileLayerModuleJNI {
  public final static native long new_TorqueTileLayer(long jarg1, TileDataSource jarg1_, long jarg2, TorqueTileDecoder jarg2_);
  /**
   * In the shown code, TorqueTileLayer.delete calls this only while the wrapper still owns the
   * native object.
   */
  public final static native void delete_TorqueTileLayer(long jarg1);
  public final static native int TorqueTileLayer_getFrameCount(long jarg1, TorqueTileLayer jarg1_);
  public final static native int TorqueTileLayer_getFrameNr(long jarg1, TorqueTileLayer jarg1_);
  public final static native void TorqueTileLayer_setFrameNr(long jarg1, TorqueTileLayer jarg1_, int jarg2);
  public final static native String TorqueTileLayer_swigGetClassName(long jarg1, TorqueTileLayer jarg1_);
  public final static native Object TorqueTileLayer_swigGetDirectorObject(long jarg1, TorqueTileLayer jarg1_);
  public final static native long TorqueTileLayer_SWIGSmartPtrUpcast(long jarg1);
}
