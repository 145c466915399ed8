/*
 * Native calls for a billboard element: reading and setting its base billboard, reading its
 * bounds, root geometry and geometry, setting its geometry or position, and getting or setting its
 * rotation. The director and class-name lookups support building the right Java subclass for a
 * native pointer.
 */
package com.renvinor.vectorelements;

import com.renvinor.core.MapPos;
import com.renvinor.geometry.Geometry;

public class BillboardModuleJNI {
  public final static native void delete_Billboard(long jarg1);
  /**
   * Returns the Java object bound to this native billboard when it has one, otherwise null.
   */
  public final static native Object Billboard_swigGetDirectorObject(long jarg1, Billboard jarg1_);
  public final static native String Billboard_swigGetClassName(long jarg1, Billboard jarg1_);
  public final static native long Billboard_getBaseBillboard(long jarg1, Billboard jarg1_);
  /**
   * Passes both the billboard and its base as pointer plus wrapper.
   */
  public final static native void Billboard_setBaseBillboard(long jarg1, Billboard jarg1_, long jarg2, Billboard jarg2_);
  public final static native long Billboard_getBounds(long jarg1, Billboard jarg1_);
  public final static native long Billboard_getRootGeometry(long jarg1, Billboard jarg1_);
  public final static native long Billboard_getGeometry(long jarg1, Billboard jarg1_);
  public final static native void Billboard_setGeometry(long jarg1, Billboard jarg1_, long jarg2, Geometry jarg2_);
  public final static native void Billboard_setPos(long jarg1, Billboard jarg1_, long jarg2, MapPos jarg2_);
  public final static native float Billboard_getRotation(long jarg1, Billboard jarg1_);
  public final static native void Billboard_setRotation(long jarg1, Billboard jarg1_, float jarg2);
}
