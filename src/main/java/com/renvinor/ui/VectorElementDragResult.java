/*
 * Outcomes a drag hook returns to native code, converted from native integers with swigToEnum and
 * back with swigValue.
 */
package com.renvinor.ui;

public enum VectorElementDragResult {
  /**
   * The counter numbers these in order: IGNORE 0, STOP 1, MODIFY 2, DELETE 3.
   */
  VECTOR_ELEMENT_DRAG_RESULT_IGNORE,
  VECTOR_ELEMENT_DRAG_RESULT_STOP,
  VECTOR_ELEMENT_DRAG_RESULT_MODIFY,
  VECTOR_ELEMENT_DRAG_RESULT_DELETE;

  public final int swigValue() {
    return swigValue;
  }

  public static VectorElementDragResult swigToEnum(int swigValue) {
    VectorElementDragResult[] swigValues = VectorElementDragResult.class.getEnumConstants();
    // swigToEnum(3) returns DELETE by index. A value of 4 is not below the length of 4, so the
    // scan runs, finds no match and throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (VectorElementDragResult swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + VectorElementDragResult.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private VectorElementDragResult() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private VectorElementDragResult(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  @SuppressWarnings("unused")
  private VectorElementDragResult(VectorElementDragResult swigEnum) {
    // A constant built from another takes that constant's value and moves the counter just past
    // it.
    this.swigValue = swigEnum.swigValue;
    SwigNext.next = this.swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
