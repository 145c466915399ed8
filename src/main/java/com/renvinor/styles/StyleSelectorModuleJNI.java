/*
 * Single native hook that frees a style selector by address.
 */
package com.renvinor.styles;

public class StyleSelectorModuleJNI {
  public final static native void delete_StyleSelector(long jarg1);
}
