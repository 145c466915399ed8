/*
 * Native entry points for a vector of vector elements held by a raw pointer: create, delete, size,
 * get by index and add. Get answers an element pointer, and add takes the element's pointer along
 * with its Java object.
 */
package com.renvinor.wrappedcommons;

import com.renvinor.vectorelements.VectorElement;

public class VectorElementVectorModuleJNI {
  public final static native void delete_VectorElementVector(long jarg1);
  public final static native long new_VectorElementVector();
  public final static native long VectorElementVector_size(long jarg1, VectorElementVector jarg1_);
  public final static native long VectorElementVector_get(long jarg1, VectorElementVector jarg1_, int jarg2);
  public final static native void VectorElementVector_add(long jarg1, VectorElementVector jarg1_, long jarg2, VectorElement jarg2_);
}
