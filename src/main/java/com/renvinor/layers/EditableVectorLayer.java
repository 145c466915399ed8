/*
 * Java handle for a native editable vector layer built over a VectorDataSource. It exposes the
 * selected element and an edit event listener. Each call forwards through swigCPtr, and unlike the
 * data sources its constructor makes no director connection.
 */
package com.renvinor.layers;

import com.renvinor.datasources.VectorDataSource;
import com.renvinor.ui.VectorEditEventListener;
import com.renvinor.vectorelements.VectorElement;

public class EditableVectorLayer extends VectorLayer {
  private long swigCPtr;

  public EditableVectorLayer(long cPtr, boolean cMemoryOwn) {
    super(EditableVectorLayerModuleJNI.EditableVectorLayer_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(EditableVectorLayer obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        EditableVectorLayerModuleJNI.delete_EditableVectorLayer(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  public EditableVectorLayer(VectorDataSource dataSource) {
    // The new wrapper owns its native object, so delete on it frees that object.
    this(EditableVectorLayerModuleJNI.new_EditableVectorLayer(VectorDataSource.getCPtr(dataSource), dataSource), true);
  }

  public VectorElement getSelectedVectorElement() {
    long cPtr = EditableVectorLayerModuleJNI.EditableVectorLayer_getSelectedVectorElement(swigCPtr, this);
    // A zero native pointer comes back as null; otherwise the wrapper owns the pointer.
    return (cPtr == 0) ? null : VectorElement.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setSelectedVectorElement(VectorElement element) {
    // Null is sent as pointer 0, since getCPtr maps null to 0.
    EditableVectorLayerModuleJNI.EditableVectorLayer_setSelectedVectorElement(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public VectorEditEventListener getVectorEditEventListener() {
    // The native call returns the listener object directly, with no pointer wrapping on the Java
    // side.
    return EditableVectorLayerModuleJNI.EditableVectorLayer_getVectorEditEventListener(swigCPtr, this);
  }

  public void setVectorEditEventListener(VectorEditEventListener editEventListener) {
    EditableVectorLayerModuleJNI.EditableVectorLayer_setVectorEditEventListener(swigCPtr, this, VectorEditEventListener.getCPtr(editEventListener), editEventListener);
  }

}
