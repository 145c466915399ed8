/*
 * Declares the static native entry points that delete an NMLModelLODTreeDataSource by its native
 * pointer and fetch its director object and class name.
 */
package com.renvinor.datasources;

public class NMLModelLODTreeDataSourceModuleJNI {
  public final static native void delete_NMLModelLODTreeDataSource(long jarg1);
  public final static native Object NMLModelLODTreeDataSource_swigGetDirectorObject(long jarg1, NMLModelLODTreeDataSource jarg1_);
  public final static native String NMLModelLODTreeDataSource_swigGetClassName(long jarg1, NMLModelLODTreeDataSource jarg1_);
}
