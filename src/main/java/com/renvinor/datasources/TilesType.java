/*
 * Maps the three tile-set kinds to and from the integer codes passed across the native boundary.
 * Constants take codes in declaration order, VISIBLE 0, PRELOADING 1 and BOTH 2.
 */
package com.renvinor.datasources;

public final class TilesType {
  public final static TilesType TILES_TYPE_VISIBLE = new TilesType("TILES_TYPE_VISIBLE");
  public final static TilesType TILES_TYPE_PRELOADING = new TilesType("TILES_TYPE_PRELOADING");
  public final static TilesType TILES_TYPE_BOTH = new TilesType("TILES_TYPE_BOTH");

  public final int swigValue() {
    return swigValue;
  }

  public String toString() {
    return swigName;
  }

  public static TilesType swigToEnum(int swigValue) {
    // The code is first tried as an array index; failing that, a linear scan runs, and an unknown
    // code such as 5 throws IllegalArgumentException.
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (int i = 0; i < swigValues.length; i++)
      if (swigValues[i].swigValue == swigValue)
        return swigValues[i];
    throw new IllegalArgumentException("No enum " + TilesType.class + " with value " + swigValue);
  }

  private TilesType(String swigName) {
    this.swigName = swigName;
    this.swigValue = swigNext++;
  }

  private TilesType(String swigName, int swigValue) {
    this.swigName = swigName;
    this.swigValue = swigValue;
    swigNext = swigValue+1;
  }

  private TilesType(String swigName, TilesType swigEnum) {
    this.swigName = swigName;
    this.swigValue = swigEnum.swigValue;
    swigNext = this.swigValue+1;
  }

  private static TilesType[] swigValues = { TILES_TYPE_VISIBLE, TILES_TYPE_PRELOADING, TILES_TYPE_BOTH };
  /**
   * The constants are built before this initialiser runs, counting up from the default 0; this
   * assignment then sets the counter back to 0.
   */
  private static int swigNext = 0;
  private final int swigValue;
  private final String swigName;
}
