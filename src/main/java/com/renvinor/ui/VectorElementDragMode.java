/*
 * Drag modes paired with native integers. swigValue gives the integer sent to native code, and
 * swigToEnum maps a native integer back to a constant.
 */
package com.renvinor.ui;

public enum VectorElementDragMode {
  VECTOR_ELEMENT_DRAG_MODE_VERTEX,
  VECTOR_ELEMENT_DRAG_MODE_ELEMENT;

  public final int swigValue() {
    return swigValue;
  }

  public static VectorElementDragMode swigToEnum(int swigValue) {
    VectorElementDragMode[] swigValues = VectorElementDragMode.class.getEnumConstants();
    // Fast path: with constants numbered 0, 1, the value is also the array index, so 1 picks
    // ELEMENT directly. Otherwise a linear scan runs, and an unmatched value such as 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VectorElementDragMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VectorElementDragMode() {
    // Numbers constants in declaration order from the shared counter: VERTEX gets 0, ELEMENT gets
    // 1.
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VectorElementDragMode(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VectorElementDragMode(VectorElementDragMode swigEnum) {
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter lives in a nested class because Java forbids an enum constructor from reading the
   * enum's own non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
