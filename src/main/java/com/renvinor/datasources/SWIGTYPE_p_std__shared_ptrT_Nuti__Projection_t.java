package com.renvinor.datasources;

/**
 * Opaque handle holding a native pointer to a shared projection object.
 */
public class SWIGTYPE_p_std__shared_ptrT_Nuti__Projection_t {
  private long cPtr;

  public SWIGTYPE_p_std__shared_ptrT_Nuti__Projection_t(long cPtr, boolean futureUse) {
    this.cPtr = cPtr;
  }

  protected SWIGTYPE_p_std__shared_ptrT_Nuti__Projection_t() {
    // Zero means no native object.
    this.cPtr = 0;
  }

  public static long getCPtr(SWIGTYPE_p_std__shared_ptrT_Nuti__Projection_t obj) {
    // A null handle yields 0, the same as an empty handle.
    return (obj == null) ? 0 : obj.cPtr;
  }
}
