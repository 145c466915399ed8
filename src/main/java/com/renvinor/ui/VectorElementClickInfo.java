/*
 * Wraps a native click-result record so Java can read where a vector element was hit, the distance
 * and order values, and the element and layer involved. Each getter passes the stored native
 * pointer to VectorElementClickInfoModuleJNI and wraps any returned pointer in a new Java object
 * that owns it. delete, called directly or from finalize, releases the native record once, and
 * only when this wrapper owns it.
 */
package com.renvinor.ui;

import com.renvinor.core.MapPos;
import com.renvinor.layers.Layer;
import com.renvinor.vectorelements.VectorElement;

public class VectorElementClickInfo {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public VectorElementClickInfo(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(VectorElementClickInfo obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native call and zeroing the pointer after it makes a
   * second call, such as a later finalize, do nothing.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        VectorElementClickInfoModuleJNI.delete_VectorElementClickInfo(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public boolean equals(Object obj) {
    boolean equal = false;
    if (obj instanceof VectorElementClickInfo)
      equal = ((VectorElementClickInfo)obj).swigCPtr == this.swigCPtr;
    return equal;
  }

  public int hashCode() {
    // The cast keeps only the low 32 bits of the pointer, which still agrees with equals because
    // equal pointers give equal hashes.
    return (int)this.swigCPtr;
  }

  public MapPos getClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getClickPos(swigCPtr, this), true);
  }

  public MapPos getElementClickPos() {
    return new MapPos(VectorElementClickInfoModuleJNI.VectorElementClickInfo_getElementClickPos(swigCPtr, this), true);
  }

  public double getDistance() {
    return VectorElementClickInfoModuleJNI.VectorElementClickInfo_getDistance(swigCPtr, this);
  }

  public long getOrder() {
    return VectorElementClickInfoModuleJNI.VectorElementClickInfo_getOrder(swigCPtr, this);
  }

  public VectorElement getVectorElement() {
    long cPtr = VectorElementClickInfoModuleJNI.VectorElementClickInfo_getVectorElement(swigCPtr, this);
	// A zero pointer means no element and yields null; otherwise
	// VectorElement.swigCreatePolymorphicInstance picks the concrete Java subclass.
	return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }

  public Layer getLayer() {
    long cPtr = VectorElementClickInfoModuleJNI.VectorElementClickInfo_getLayer(swigCPtr, this);
	return (cPtr == 0) ? null : Layer.swigCreatePolymorphicInstance(cPtr, true);
  }

}
