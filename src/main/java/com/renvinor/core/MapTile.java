/*
 * Java handle to a native tile key made of x, y, zoom and frame number, each read back through a
 * native getter. The wrapper owns the native objects it creates and frees them once.
 */
package com.renvinor.core;

public class MapTile {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  /**
   * Wraps an existing pointer. With cMemoryOwn false, the native object is never deleted from
   * Java, and a pointer of 0 makes delete a no-op.
   */
  public MapTile(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(MapTile obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        MapTileModuleJNI.delete_MapTile(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public MapTile(int x, int y, int zoom, int frameNr) {
    this(MapTileModuleJNI.new_MapTile(x, y, zoom, frameNr), true);
  }

  public int getX() {
    return MapTileModuleJNI.MapTile_getX(swigCPtr, this);
  }

  public int getY() {
    return MapTileModuleJNI.MapTile_getY(swigCPtr, this);
  }

  public int getZoom() {
    return MapTileModuleJNI.MapTile_getZoom(swigCPtr, this);
  }

  public int getFrameNr() {
    return MapTileModuleJNI.MapTile_getFrameNr(swigCPtr, this);
  }
}
