/*
 * Native entry points for TileDataSource. Each notification overload has a plain variant for exact
 * instances and an explicit variant for subclasses, and the second overload passes the tiles type
 * as its integer code.
 */
package com.renvinor.datasources;

public class TileDataSourceModuleJNI {
  public final static native void delete_TileDataSource(long jarg1);
  public final static native Object TileDataSource_swigGetDirectorObject(long jarg1, TileDataSource jarg1_);
  public final static native String TileDataSource_swigGetClassName(long jarg1, TileDataSource jarg1_);
  public final static native void TileDataSource_notifyTilesChanged__SWIG_0(long jarg1, TileDataSource jarg1_, boolean jarg2);
  public final static native void TileDataSource_notifyTilesChanged__SWIG_0SwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_, boolean jarg2);
  public final static native void TileDataSource_notifyTilesChanged__SWIG_1(long jarg1, TileDataSource jarg1_, int jarg2, boolean jarg3);
  public final static native void TileDataSource_notifyTilesChanged__SWIG_1SwigExplicitTileDataSource(long jarg1, TileDataSource jarg1_, int jarg2, boolean jarg3);
}
