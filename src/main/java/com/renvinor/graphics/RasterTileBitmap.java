/*
 * Wraps a native raster tile bitmap, reached through a raw pointer and built from a Bitmap or from
 * a compressed byte vector. delete frees the native memory only when this wrapper owns it, and
 * finalize calls delete as a fallback.
 */
package com.renvinor.graphics;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class RasterTileBitmap {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public RasterTileBitmap(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(RasterTileBitmap obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        // The flag is cleared before the native free, and the pointer is zeroed after it, so a
        // second delete from finalize or another caller frees nothing twice.
        this.swigCMemOwn = false;
        RasterTileBitmapModuleJNI.delete_RasterTileBitmap(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }
  }

  public RasterTileBitmap(Bitmap bitmap) {
    this(RasterTileBitmapModuleJNI.new_RasterTileBitmap__SWIG_0(Bitmap.getCPtr(bitmap), bitmap), true);
  }

  public RasterTileBitmap(UnsignedCharVector compressed) {
    this(RasterTileBitmapModuleJNI.new_RasterTileBitmap__SWIG_1(UnsignedCharVector.getCPtr(compressed), compressed), true);
  }

  public Bitmap getBitmap() {
    long cPtr = RasterTileBitmapModuleJNI.RasterTileBitmap_getBitmap(this.swigCPtr, this);
    // A zero pointer becomes null; any other pointer is wrapped in a new Bitmap that owns it and
    // frees it on its own delete.
    return cPtr == 0L ? null : new Bitmap(cPtr, true);
  }

  public UnsignedCharVector getCompressed() {
    long cPtr = RasterTileBitmapModuleJNI.RasterTileBitmap_getCompressed(this.swigCPtr, this);
    return cPtr == 0L ? null : new UnsignedCharVector(cPtr, true);
  }
}
