/*
 * Native calls that free a click-hit list, count its entries and fetch one entry by int index as a
 * raw pointer.
 */
package com.renvinor.ui;

public class VectorElementsClickInfoModuleJNI {
  public final static native void delete_VectorElementsClickInfo(long jarg1);
  public final static native int VectorElementsClickInfo_getVectorElementClickInfoCount(long jarg1, VectorElementsClickInfo jarg1_);
  public final static native long VectorElementsClickInfo_getVectorElementClickInfo(long jarg1, VectorElementsClickInfo jarg1_, int jarg2);
}
