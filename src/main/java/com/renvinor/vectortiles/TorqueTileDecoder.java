/*
 * Java handle for a native tile decoder created from a style string. The handle owns what it
 * creates and frees it once, through delete or finalize.
 */
package com.renvinor.vectortiles;

public class TorqueTileDecoder {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TorqueTileDecoder(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TorqueTileDecoder obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public TorqueTileDecoder(String style) {
    // The native decoder made from the style string is owned by this handle.
    this(TorqueTileDecoderModuleJNI.new_TorqueTileDecoder(style), true);
  }

  /**
   * synchronized, with the flag cleared before the native free, so the decoder is freed at most
   * once.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TorqueTileDecoderModuleJNI.delete_TorqueTileDecoder(swigCPtr);
      }
      swigCPtr = 0;
    }
  }
}
