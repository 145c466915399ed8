/*
 * Native calls that read one click hit by raw pointer: the screen and element positions, the
 * distance, the order, the element and its layer. The wrapper is passed next to its pointer, which
 * keeps the Java object reachable during the call.
 */
package com.renvinor.ui;

public class VectorElementClickInfoModuleJNI {
  public final static native void delete_VectorElementClickInfo(long jarg1);
  public final static native long VectorElementClickInfo_getClickPos(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getElementClickPos(long jarg1, VectorElementClickInfo jarg1_);
  public final static native double VectorElementClickInfo_getDistance(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getOrder(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getVectorElement(long jarg1, VectorElementClickInfo jarg1_);
  public final static native long VectorElementClickInfo_getLayer(long jarg1, VectorElementClickInfo jarg1_);
}
