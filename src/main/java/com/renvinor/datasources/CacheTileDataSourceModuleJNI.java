/*
 * Native entry points for CacheTileDataSource. The two lookups are called with a null wrapper when
 * only a raw pointer is available.
 */
package com.renvinor.datasources;

public class CacheTileDataSourceModuleJNI {
  public final static native void delete_CacheTileDataSource(long jarg1);
  public final static native Object CacheTileDataSource_swigGetDirectorObject(long jarg1, CacheTileDataSource jarg1_);
  public final static native String CacheTileDataSource_swigGetClassName(long jarg1, CacheTileDataSource jarg1_);
}
