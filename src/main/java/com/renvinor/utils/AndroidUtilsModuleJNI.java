/*
 * Declares the native entry points behind AndroidUtils; each takes the same arguments as its
 * wrapper, and delete_AndroidUtils receives the raw native pointer.
 */
package com.renvinor.utils;

import android.content.Context;

public class AndroidUtilsModuleJNI {
  public final static native void AndroidUtils_attachJVM(Object jarg1);
  public final static native void AndroidUtils_setContext(Context jarg1);
  public final static native String AndroidUtils_getDeviceType();
  public final static native String AndroidUtils_getDeviceOS();
  public final static native void delete_AndroidUtils(long jarg1);
}
