/*
 * Native bindings and callback entry points for a vector-editing listener whose methods can be
 * overridden in Java. The native declarations let Java call into the native listener by raw
 * pointer. director_connect ties a Java instance to its native counterpart. The static
 * SwigDirector_ methods go the other way: each receives the Java listener plus raw pointers, wraps
 * those pointers as Java objects, and calls the Java override. Enum results are turned back into
 * ints for the native side. The static block runs the module setup once, when the class is
 * initialized.
 */
package com.renvinor.ui;

import com.renvinor.geometry.Geometry;
import com.renvinor.styles.PointStyle;
import com.renvinor.vectorelements.VectorElement;

public class VectorEditEventListenerModuleJNI {
  public final static native void delete_VectorEditEventListener(long jarg1);
  public final static native void VectorEditEventListener_change_ownership(VectorEditEventListener obj, long cptr, boolean take_or_release);
  public final static native boolean VectorEditEventListener_onElementSelect(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementDeselected(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native void VectorEditEventListener_onElementModify(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_, long jarg3, Geometry jarg3_);
  public final static native void VectorEditEventListener_onElementDelete(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_);
  public final static native int VectorEditEventListener_onDragStart(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragMove(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native int VectorEditEventListener_onDragEnd(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElementDragInfo jarg2_);
  public final static native long VectorEditEventListener_getDragPointStyle(long jarg1, VectorEditEventListener jarg1_, long jarg2, VectorElement jarg2_, int jarg3);
  public final static native long new_VectorEditEventListener();
  public final static native void VectorEditEventListener_director_connect(VectorEditEventListener obj, long cptr, boolean mem_own, boolean weak_global);

  /**
   * Each element is wrapped with ownership true, so the Java object handed to the listener may
   * free its native element when it is deleted or finalized. A 0 pointer reaches the listener as
   * null, because swigCreatePolymorphicInstance returns null for 0.
   */
  public static boolean SwigDirector_VectorEditEventListener_onElementSelect(VectorEditEventListener self, long element) {
    return self.onElementSelect(VectorElement.swigCreatePolymorphicInstance(element, true));
  }

  public static void SwigDirector_VectorEditEventListener_onElementDeselected(VectorEditEventListener self, long element) {
    self.onElementDeselected(VectorElement.swigCreatePolymorphicInstance(element, true));
  }

  /**
   * The original geometry is wrapped the same owning way as the element, so the listener receives
   * both the edited element and its geometry from before the change.
   */
  public static void SwigDirector_VectorEditEventListener_onElementModify(VectorEditEventListener self, long element, long originalGeometry) {
    self.onElementModify(VectorElement.swigCreatePolymorphicInstance(element, true), Geometry.swigCreatePolymorphicInstance(originalGeometry, true));
  }

  public static void SwigDirector_VectorEditEventListener_onElementDelete(VectorEditEventListener self, long element) {
    self.onElementDelete(VectorElement.swigCreatePolymorphicInstance(element, true));
  }

  /**
   * The drag info is always wrapped in a new owning object. The enum the listener returns becomes
   * the int the native side expects through swigValue().
   */
  public static int SwigDirector_VectorEditEventListener_onDragStart(VectorEditEventListener self, long dragInfo) {
    return self.onDragStart(new VectorElementDragInfo(dragInfo, true)).swigValue();
  }

  public static int SwigDirector_VectorEditEventListener_onDragMove(VectorEditEventListener self, long dragInfo) {
    return self.onDragMove(new VectorElementDragInfo(dragInfo, true)).swigValue();
  }

  public static int SwigDirector_VectorEditEventListener_onDragEnd(VectorEditEventListener self, long dragInfo) {
    return self.onDragEnd(new VectorElementDragInfo(dragInfo, true)).swigValue();
  }

  /**
   * The incoming int is turned back into a VectorElementDragPointStyle with swigToEnum before the
   * call. The style the listener returns leaves as its raw pointer from PointStyle.getCPtr.
   */
  public static long SwigDirector_VectorEditEventListener_getDragPointStyle(VectorEditEventListener self, long element, int style) {
    return PointStyle.getCPtr(self.getDragPointStyle(VectorElement.swigCreatePolymorphicInstance(element, true), VectorElementDragPointStyle.swigToEnum(style)));
  }

  private final static native void swig_module_init();
  static {
    // Class initialization runs this exactly once, and it happens before any native method of this
    // class can be called.
    swig_module_init();
  }
}
