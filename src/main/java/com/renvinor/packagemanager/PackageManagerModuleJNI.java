/*
 * Declares the native entry points for PackageManager: construction from a folder string,
 * deletion, and the director and class-name lookups used when wrapping raw pointers.
 */
package com.renvinor.packagemanager;

public class PackageManagerModuleJNI {
  public final static native long new_PackageManager(String jarg1);
  public final static native void delete_PackageManager(long jarg1);
  public final static native Object PackageManager_swigGetDirectorObject(long jarg1, PackageManager jarg1_);
  public final static native String PackageManager_swigGetClassName(long jarg1, PackageManager jarg1_);
}
