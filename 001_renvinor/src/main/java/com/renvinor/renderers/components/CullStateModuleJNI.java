package com.renvinor.renderers.components;

public class CullStateModuleJNI {
  public final static native void delete_CullState(long jarg1);
}
