/*
 * Native calls for a vector element: free it, create one from a geometry pointer, read its
 * geometry, and get its bound Java object or its native class name.
 */
package com.renvinor.vectorelements;

import com.renvinor.geometry.Geometry;

public class VectorElementModuleJNI {
  public final static native void delete_VectorElement(long jarg1);
  public final static native long new_VectorElement(long jarg1, Geometry jarg1_);
  public final static native long VectorElement_getGeometry(long jarg1, VectorElement jarg1_);
  public final static native Object VectorElement_swigGetDirectorObject(long jarg1, VectorElement jarg1_);
  public final static native String VectorElement_swigGetClassName(long jarg1, VectorElement jarg1_);
}
