/*
 * Native calls for a popup: free it, get its bound Java object and get its native class name.
 */
package com.renvinor.vectorelements;

public class PopupModuleJNI {
  public final static native void delete_Popup(long jarg1);
  public final static native Object Popup_swigGetDirectorObject(long jarg1, Popup jarg1_);
  public final static native String Popup_swigGetClassName(long jarg1, Popup jarg1_);
}
