/*
 * Wraps a native vector tile holding a byte vector, reached through a raw pointer and an ownership
 * flag. delete releases native memory only when this wrapper owns it, then zeroes the pointer so
 * later calls do nothing; finalize calls delete.
 */
package com.renvinor.vectortiles;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class VectorTileData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public VectorTileData(long cPtr, boolean cMemoryOwn) {
    this.swigCMemOwn = cMemoryOwn;
    this.swigCPtr = cPtr;
  }

  public static long getCPtr(VectorTileData obj) {
    return obj == null ? 0L : obj.swigCPtr;
  }

  @Override
  protected void finalize() {
    this.delete();
  }

  public synchronized void delete() {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn) {
        this.swigCMemOwn = false;
        VectorTileDataModuleJNI.delete_VectorTileData(this.swigCPtr);
      }

      this.swigCPtr = 0L;
    }
  }

  public VectorTileData(UnsignedCharVector data) {
    this(VectorTileDataModuleJNI.new_VectorTileData(UnsignedCharVector.getCPtr(data), data), true);
  }

  public UnsignedCharVector getData() {
    long cPtr = VectorTileDataModuleJNI.VectorTileData_getData(this.swigCPtr, this);
    // Returns null for a zero pointer; otherwise returns a new vector that owns the native result.
    return cPtr == 0L ? null : new UnsignedCharVector(cPtr, true);
  }
}
