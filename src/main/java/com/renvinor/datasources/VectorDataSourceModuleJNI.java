/*
 * Native entry points for VectorDataSource: delete and the two lookups used to rebuild a Java
 * object from a pointer.
 */
package com.renvinor.datasources;

public class VectorDataSourceModuleJNI {
  public final static native void delete_VectorDataSource(long jarg1);
  public final static native Object VectorDataSource_swigGetDirectorObject(long jarg1, VectorDataSource jarg1_);
  public final static native String VectorDataSource_swigGetClassName(long jarg1, VectorDataSource jarg1_);
}
