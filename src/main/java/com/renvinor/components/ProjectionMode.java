/*
 * Maps two projection modes to integer codes for native calls. Constants take their codes in
 * declaration order from a shared counter, so ORTHOGONAL is 0 and PERSPECTIVE is 1.
 */
package com.renvinor.components;

public enum ProjectionMode {
  PROJECTION_MODE_ORTHOGONAL,
  PROJECTION_MODE_PERSPECTIVE;

  public final int swigValue() {
    return swigValue;
  }

  public static ProjectionMode swigToEnum(int swigValue) {
    ProjectionMode[] swigValues = ProjectionMode.class.getEnumConstants();
    // This is the fast path when codes equal ordinals, so 1 indexes PERSPECTIVE directly. Other
    // codes fall back to a linear scan, and an unknown code such as 5 throws.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ProjectionMode swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ProjectionMode.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ProjectionMode() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ProjectionMode(int swigValue) {
    this.swigValue = swigValue;
    // An explicit code resets the counter, so any later constant without a code continues from it.
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
