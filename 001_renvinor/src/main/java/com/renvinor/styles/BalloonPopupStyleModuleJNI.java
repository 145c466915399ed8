package com.renvinor.styles;

public class BalloonPopupStyleModuleJNI {
  public final static native void delete_BalloonPopupStyle(long jarg1);
  public final static native Object BalloonPopupStyle_swigGetDirectorObject(long jarg1, BalloonPopupStyle jarg1_);
  public final static native String BalloonPopupStyle_swigGetClassName(long jarg1, BalloonPopupStyle jarg1_);
}
