/*
 * Exposes static native hooks that hand the Java VM object and an Android Context to native code
 * and read device type and OS strings. Instances only hold a native pointer, which delete frees
 * once when owned; none of the static methods use it.
 */
package com.renvinor.utils;

import android.content.Context;

public class AndroidUtils {
  private long swigCPtr;
  protected boolean swigCMemOwn;

  public AndroidUtils(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(AndroidUtils obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        AndroidUtilsModuleJNI.delete_AndroidUtils(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * The argument is typed Object and goes to native code unchanged, so no type check happens on
   * the Java side.
   */
  public static void attachJVM(Object jenv) {
    AndroidUtilsModuleJNI.AndroidUtils_attachJVM(jenv);
  }

  public static void setContext(Context context) {
    AndroidUtilsModuleJNI.AndroidUtils_setContext(context);
  }

  public static String getDeviceType() {
    return AndroidUtilsModuleJNI.AndroidUtils_getDeviceType();
  }

  public static String getDeviceOS() {
    return AndroidUtilsModuleJNI.AndroidUtils_getDeviceOS();
  }

}
