/*
 * Point styles for drag handles, sent to native code as integers through swigValue and read back
 * with swigToEnum.
 */
package com.renvinor.ui;

public enum VectorElementDragPointStyle {
  VECTOR_ELEMENT_DRAG_POINT_STYLE_NORMAL,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_VIRTUAL,
  VECTOR_ELEMENT_DRAG_POINT_STYLE_SELECTED;

  public final int swigValue() {
    return swigValue;
  }

  public static VectorElementDragPointStyle swigToEnum(int swigValue) {
    VectorElementDragPointStyle[] swigValues = VectorElementDragPointStyle.class.getEnumConstants();
    // NORMAL, VIRTUAL and SELECTED are 0, 1 and 2, so swigToEnum(2) picks SELECTED by index. A
    // value like -1 fails the bounds check, finds no match in the scan and throws
    // IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VectorElementDragPointStyle swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragPointStyle.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VectorElementDragPointStyle() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VectorElementDragPointStyle(int swigValue) {
    this.swigValue = swigValue;
    // Resetting the counter to swigValue+1 lets later no-argument constants continue after an
    // explicit value; for example, an explicit 5 makes the next constant 6.
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VectorElementDragPointStyle(VectorElementDragPointStyle swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    /**
     * Kept in a nested class, since enum constructors may not touch the enum's own mutable
     * statics.
     */
    private static int next = 0;
  }
}
