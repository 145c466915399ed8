/*
 * Java handle to native tile data; its only accessor exposes the bytes as an UnsignedCharVector.
 */
package com.renvinor.core;

import com.renvinor.wrappedcommons.UnsignedCharVector;

public class TileData {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public TileData(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(TileData obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        TileDataModuleJNI.delete_TileData(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public UnsignedCharVector getData() {
    // Each call wraps the returned pointer in a new vector marked as owner, so each returned
    // vector frees its own pointer on delete or finalization.
    return new UnsignedCharVector(TileDataModuleJNI.TileData_getData(swigCPtr, this), true);
  }
}
