/*
 * Enumerates tile substitution policies with int codes exchanged with native code. The constants
 * use the no-argument constructor, so their codes follow declaration order starting at 0, and
 * swigToEnum maps a code back to a constant.
 */
package com.renvinor.layers;

public enum TileSubstitutionPolicy {
  TILE_SUBSTITUTION_POLICY_ALL,
  TILE_SUBSTITUTION_POLICY_VISIBLE,
  TILE_SUBSTITUTION_POLICY_NONE;

  public final int swigValue() {
    return swigValue;
  }

  /**
   * With codes 0, 1 and 2, swigToEnum(1) returns TILE_SUBSTITUTION_POLICY_VISIBLE through the
   * index fast path. swigToEnum(5) misses both lookups and throws IllegalArgumentException.
   */
  public static TileSubstitutionPolicy swigToEnum(int swigValue) {
    TileSubstitutionPolicy[] swigValues = TileSubstitutionPolicy.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (TileSubstitutionPolicy swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + TileSubstitutionPolicy.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private TileSubstitutionPolicy() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private TileSubstitutionPolicy(int swigValue) {
    this.swigValue = swigValue;
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  private static class SwigNext {
    private static int next = 0;
  }
}
