/*
 * Native entry points for ScreenPos, with float arguments and results matching the wrapper.
 */
package com.renvinor.core;

public class ScreenPosModuleJNI {
  public final static native void delete_ScreenPos(long jarg1);
  public final static native long new_ScreenPos(float jarg1, float jarg2);
  public final static native float ScreenPos_getX(long jarg1, ScreenPos jarg1_);
  public final static native float ScreenPos_getY(long jarg1, ScreenPos jarg1_);
}
