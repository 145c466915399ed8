/*
 * Forwards logging to native code: the static setters switch the error, warn, info and debug
 * levels on or off, setTag sets the tag, and fatal through debug send a message at that level. The
 * class holds no static Java fields, so each getter reads the current value back from native code.
 * Instances only carry a native pointer that delete frees once when owned.
 */
package com.renvinor.utils;

public class Log {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public Log(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Log obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        LogModuleJNI.delete_Log(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  public static boolean isShowError() {
    return LogModuleJNI.Log_isShowError();
  }

  public static void setShowError(boolean value) {
    LogModuleJNI.Log_setShowError(value);
  }

  public static boolean isShowWarn() {
    return LogModuleJNI.Log_isShowWarn();
  }

  public static void setShowWarn(boolean value) {
    LogModuleJNI.Log_setShowWarn(value);
  }

  public static boolean isShowInfo() {
    return LogModuleJNI.Log_isShowInfo();
  }

  public static void setShowInfo(boolean value) {
    LogModuleJNI.Log_setShowInfo(value);
  }

  public static boolean isShowDebug() {
    return LogModuleJNI.Log_isShowDebug();
  }

  public static void setShowDebug(boolean value) {
    LogModuleJNI.Log_setShowDebug(value);
  }

  public static String getTag() {
    return LogModuleJNI.Log_getTag();
  }

  public static void setTag(String tag) {
    LogModuleJNI.Log_setTag(tag);
  }

  /**
   * Unlike the four levels above, fatal has no show flag in this class.
   */
  public static void fatal(String message) {
    LogModuleJNI.Log_fatal(message);
  }

  public static void error(String message) {
    LogModuleJNI.Log_error(message);
  }

  public static void warn(String message) {
    LogModuleJNI.Log_warn(message);
  }

  public static void info(String message) {
    LogModuleJNI.Log_info(message);
  }

  public static void debug(String message) {
    LogModuleJNI.Log_debug(message);
  }

}
