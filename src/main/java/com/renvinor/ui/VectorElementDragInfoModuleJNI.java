/*
 * Native calls that read one drag event by raw pointer: its mode, screen position, map position
 * and element. The mode comes back as a plain int enum value, not as a Java enum.
 */
package com.renvinor.ui;

public class VectorElementDragInfoModuleJNI {
  public final static native void delete_VectorElementDragInfo(long jarg1);
  public final static native int VectorElementDragInfo_getDragMode(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getScreenPos(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getMapPos(long jarg1, VectorElementDragInfo jarg1_);
  public final static native long VectorElementDragInfo_getVectorElement(long jarg1, VectorElementDragInfo jarg1_);
}
