/*
 * Native calls for a logger: a show flag with a getter and setter for each of the error, warn,
 * info and debug levels, a tag getter and setter, and five message calls from fatal to debug. All
 * of them are static, so these settings live on the native side, with no Java-side state.
 */
package com.renvinor.utils;

public class LogModuleJNI {
  public final static native void delete_Log(long jarg1);
  public final static native boolean Log_isShowError();
  public final static native void Log_setShowError(boolean jarg1);
  public final static native boolean Log_isShowWarn();
  public final static native void Log_setShowWarn(boolean jarg1);
  public final static native boolean Log_isShowInfo();
  public final static native void Log_setShowInfo(boolean jarg1);
  public final static native boolean Log_isShowDebug();
  public final static native void Log_setShowDebug(boolean jarg1);
  public final static native String Log_getTag();
  public final static native void Log_setTag(String jarg1);
  public final static native void Log_fatal(String jarg1);
  public final static native void Log_error(String jarg1);
  public final static native void Log_warn(String jarg1);
  public final static native void Log_info(String jarg1);
  public final static native void Log_debug(String jarg1);
}
