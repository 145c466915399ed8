/*
 * Native entry points for an online model data source. The constructor takes a projection pointer
 * with its wrapper plus a string, and returns the new native pointer.
 */
package com.renvinor.datasources;

import com.renvinor.projections.Projection;

public class OnlineNMLModelLODTreeDataSourceModuleJNI {
  public final static native void delete_OnlineNMLModelLODTreeDataSource(long jarg1);
  public final static native Object OnlineNMLModelLODTreeDataSource_swigGetDirectorObject(long jarg1, OnlineNMLModelLODTreeDataSource jarg1_);
  public final static native String OnlineNMLModelLODTreeDataSource_swigGetClassName(long jarg1, OnlineNMLModelLODTreeDataSource jarg1_);
  public final static native long new_OnlineNMLModelLODTreeDataSource(long jarg1, Projection jarg1_, String jarg2);
}
