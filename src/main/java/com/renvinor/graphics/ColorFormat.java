/*
 * Maps bitmap color formats to the int codes used on the native side. Each constant's code is read
 * from BitmapModuleJNI when the enum initializes, and swigToEnum turns a code coming from native
 * code back into a constant.
 */
package com.renvinor.graphics;

public enum ColorFormat {
  COLOR_FORMAT_UNSUPPORTED(BitmapModuleJNI.COLOR_FORMAT_UNSUPPORTED_get()),
  COLOR_FORMAT_GRAYSCALE(BitmapModuleJNI.COLOR_FORMAT_GRAYSCALE_get()),
  COLOR_FORMAT_GRAYSCALE_ALPHA(BitmapModuleJNI.COLOR_FORMAT_GRAYSCALE_ALPHA_get()),
  COLOR_FORMAT_RGB(BitmapModuleJNI.COLOR_FORMAT_RGB_get()),
  COLOR_FORMAT_RGBA(BitmapModuleJNI.COLOR_FORMAT_RGBA_get()),
  COLOR_FORMAT_BGRA(BitmapModuleJNI.COLOR_FORMAT_BGRA_get()),
  COLOR_FORMAT_RGBA_4444(BitmapModuleJNI.COLOR_FORMAT_RGBA_4444_get()),
  COLOR_FORMAT_RGB_565(BitmapModuleJNI.COLOR_FORMAT_RGB_565_get());

  public final int swigValue() {
    return swigValue;
  }

  /**
   * The code is first tried as an array index; for example, code 3 returns index 3 directly if
   * that constant holds 3. Otherwise every constant is scanned, and IllegalArgumentException is
   * thrown when none matches.
   */
  public static ColorFormat swigToEnum(int swigValue) {
    ColorFormat[] swigValues = ColorFormat.class.getEnumConstants();
    if (swigValue < swigValues.length && swigValue >= 0 && swigValues[swigValue].swigValue == swigValue)
      return swigValues[swigValue];
    for (ColorFormat swigEnum : swigValues)
      if (swigEnum.swigValue == swigValue)
        return swigEnum;
    throw new IllegalArgumentException("No enum " + ColorFormat.class + " with value " + swigValue);
  }

  @SuppressWarnings("unused")
  private ColorFormat() {
    this.swigValue = SwigNext.next++;
  }

  @SuppressWarnings("unused")
  private ColorFormat(int swigValue) {
    this.swigValue = swigValue;
    // Sets the counter one past this code, so a later no-argument constant would continue the
    // numbering from here.
    SwigNext.next = swigValue+1;
  }

  private final int swigValue;

  /**
   * The counter sits in a nested class because a Java enum constructor may not read the enum's own
   * non-constant static fields.
   */
  private static class SwigNext {
    private static int next = 0;
  }
}
