/*
 * Wraps a native frustum behind a long pointer and answers containment and intersection queries
 * for points, circles, spheres and bounds. Each query passes its argument's native pointer, or a
 * radius, to FrustumModuleJNI. Deletion follows the ownership-checked pattern.
 */
package com.renvinor.graphics;

import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;

public class Frustum {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Frustum(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Frustum obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Calls delete_Frustum only while the wrapper owns the pointer. Ownership is cleared first and
   * the pointer zeroed afterwards, so repeated calls and the finalizer do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        FrustumModuleJNI.delete_Frustum(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public Frustum() {
    this(FrustumModuleJNI.new_Frustum(), true);
  }

  /**
   * MapPos.getCPtr maps a null pos to pointer 0, and the Java object travels beside that pointer
   * in the same call.
   */
  public boolean pointInside(MapPos pos) {
    return FrustumModuleJNI.Frustum_pointInside(swigCPtr, this, MapPos.getCPtr(pos), pos);
  }

  public boolean circleIntersects(MapPos center, double radius) {
    return FrustumModuleJNI.Frustum_circleIntersects(swigCPtr, this, MapPos.getCPtr(center), center, radius);
  }

  public boolean sphereIntersects(MapPos center, double radius) {
    return FrustumModuleJNI.Frustum_sphereIntersects(swigCPtr, this, MapPos.getCPtr(center), center, radius);
  }

  public boolean squareIntersects(MapBounds bounds) {
    return FrustumModuleJNI.Frustum_squareIntersects(swigCPtr, this, MapBounds.getCPtr(bounds), bounds);
  }

  public boolean cuboidIntersects(MapBounds bounds) {
    return FrustumModuleJNI.Frustum_cuboidIntersects(swigCPtr, this, MapBounds.getCPtr(bounds), bounds);
  }
}
