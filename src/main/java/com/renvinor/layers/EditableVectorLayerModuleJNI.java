/*
 * Declares the native entry points for EditableVectorLayer: construction from a VectorDataSource,
 * a getter and setter for the selected element, and a getter and setter for the edit listener.
 */
package com.renvinor.layers;

import com.renvinor.datasources.VectorDataSource;
import com.renvinor.ui.VectorEditEventListener;
import com.renvinor.vectorelements.VectorElement;

public class EditableVectorLayerModuleJNI {
  /**
   * Takes and returns only raw pointer values, with no wrapper argument.
   */
  public final static native long EditableVectorLayer_SWIGSmartPtrUpcast(long jarg1);
  public final static native void delete_EditableVectorLayer(long jarg1);
  public final static native long new_EditableVectorLayer(long jarg1, VectorDataSource jarg1_);
  public final static native long EditableVectorLayer_getSelectedVectorElement(long jarg1, EditableVectorLayer jarg1_);
  public final static native void EditableVectorLayer_setSelectedVectorElement(long jarg1, EditableVectorLayer jarg1_, long jarg2, VectorElement jarg2_);
  /**
   * The selected-element getter returns a long pointer, but the listener getter returns the Java
   * listener object itself.
   */
  public final static native VectorEditEventListener EditableVectorLayer_getVectorEditEventListener(long jarg1, EditableVectorLayer jarg1_);
  public final static native void EditableVectorLayer_setVectorEditEventListener(long jarg1, EditableVectorLayer jarg1_, long jarg2, VectorEditEventListener jarg2_);
}
