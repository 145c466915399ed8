/*
 * Java handle for a native vector data source opened from a URL with a projection and style
 * selector, and optionally a layer name and an update flag. Each public constructor creates the
 * native object and then connects it so native calls can reach Java overrides. Every other method
 * forwards to that object through swigCPtr. Extents, layer name lists and element vectors come
 * back as new wrappers constructed with ownership true, so deleting them frees their native
 * values.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapBounds;
import com.renvinor.geometry.GeometrySimplifier;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.styles.StyleSelector;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.StringVector;
import com.renvinor.wrappedcommons.VectorElementVector;

public class OGRVectorDataSource extends VectorDataSource {
  /**
   * Pointer typed for this class; the base class holds a separately upcast pointer to the same
   * object.
   */
  private long swigCPtr;

  /**
   * Wraps an existing native pointer without connecting Java overrides; cMemoryOwn decides whether
   * delete will free it.
   */
  public OGRVectorDataSource(long cPtr, boolean cMemoryOwn) {
    super(OGRVectorDataSourceModuleJNI.OGRVectorDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OGRVectorDataSource obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  protected void finalize() {
    delete();
  }

  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        // Clearing the flag first means a repeated delete cannot free the native object twice.
        // Zeroing swigCPtr afterwards makes later forwarding calls pass 0.
        swigCMemOwn = false;
        OGRVectorDataSourceModuleJNI.delete_OGRVectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Drops the pointer and leaves the native object alive, because ownership is cleared before
   * delete runs.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  /**
   * Sets the Java flag and informs the native side, so a later delete on this wrapper does not
   * free the native object.
   */
  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_change_ownership(this, swigCPtr, true);
  }

  public OGRVectorDataSource(Projection dataSourceProjection, StyleSelector styleSelector, String dataSourceUrl) {
    this(OGRVectorDataSourceModuleJNI.new_OGRVectorDataSource__SWIG_0(Projection.getCPtr(dataSourceProjection), dataSourceProjection, StyleSelector.getCPtr(styleSelector), styleSelector, dataSourceUrl), true);
    // The connect call must follow this(...), because it needs the pointer and ownership flag that
    // constructor has just stored.
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public OGRVectorDataSource(Projection dataSourceProjection, StyleSelector styleSelector, String dataSourceUrl, boolean update) {
    this(OGRVectorDataSourceModuleJNI.new_OGRVectorDataSource__SWIG_1(Projection.getCPtr(dataSourceProjection), dataSourceProjection, StyleSelector.getCPtr(styleSelector), styleSelector, dataSourceUrl, update), true);
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public OGRVectorDataSource(Projection dataSourceProjection, StyleSelector styleSelector, String dataSourceUrl, String layerName, boolean update) {
    this(OGRVectorDataSourceModuleJNI.new_OGRVectorDataSource__SWIG_2(Projection.getCPtr(dataSourceProjection), dataSourceProjection, StyleSelector.getCPtr(styleSelector), styleSelector, dataSourceUrl, layerName, update), true);
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String getCodePage() {
    return OGRVectorDataSourceModuleJNI.OGRVectorDataSource_getCodePage(swigCPtr, this);
  }

  public void setCodePage(String codepage) {
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_setCodePage(swigCPtr, this, codepage);
  }

  public GeometrySimplifier getGeometrySimplifier() {
    long cPtr = OGRVectorDataSourceModuleJNI.OGRVectorDataSource_getGeometrySimplifier(swigCPtr, this);
    // A zero native pointer comes back as null; otherwise the returned wrapper owns its pointer.
    return (cPtr == 0) ? null : GeometrySimplifier.swigCreatePolymorphicInstance(cPtr, true);
  }

  public void setGeometrySimplifier(GeometrySimplifier geometrySimplifier) {
    // Passing null sends pointer 0, since getCPtr maps null to 0.
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_setGeometrySimplifier(swigCPtr, this, GeometrySimplifier.getCPtr(geometrySimplifier), geometrySimplifier);
  }

  public MapBounds getDataExtent() {
    return new MapBounds(OGRVectorDataSourceModuleJNI.OGRVectorDataSource_getDataExtent(swigCPtr, this), true);
  }

  public int getFeatureCount() {
    return OGRVectorDataSourceModuleJNI.OGRVectorDataSource_getFeatureCount(swigCPtr, this);
  }

  public StringVector getActiveLayerNames() {
    return new StringVector(OGRVectorDataSourceModuleJNI.OGRVectorDataSource_getActiveLayerNames(swigCPtr, this), true);
  }

  public StringVector getAvailableLayerNames() {
    return new StringVector(OGRVectorDataSourceModuleJNI.OGRVectorDataSource_getAvailableLayerNames(swigCPtr, this), true);
  }

  public void add(VectorElement element) {
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_add(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public boolean remove(VectorElement element) {
    // The native boolean is returned as is; the Java side adds no check of its own.
    return OGRVectorDataSourceModuleJNI.OGRVectorDataSource_remove(swigCPtr, this, VectorElement.getCPtr(element), element);
  }

  public boolean isCommitted() {
    return OGRVectorDataSourceModuleJNI.OGRVectorDataSource_isCommitted(swigCPtr, this);
  }

  public VectorElementVector commit() {
    // commit and rollback each return a new VectorElementVector that owns the native vector it
    // receives.
    return new VectorElementVector(OGRVectorDataSourceModuleJNI.OGRVectorDataSource_commit(swigCPtr, this), true);
  }

  public VectorElementVector rollback() {
    return new VectorElementVector(OGRVectorDataSourceModuleJNI.OGRVectorDataSource_rollback(swigCPtr, this), true);
  }

  public VectorElementVector loadElements(CullState cullState) {
    // Uses the same exact-class test as other director methods. A subclass goes through the
    // explicit variant, so super.loadElements in an override does not loop back into that
    // override.
    return new VectorElementVector((getClass() == OGRVectorDataSource.class) ? OGRVectorDataSourceModuleJNI.OGRVectorDataSource_loadElements(swigCPtr, this, CullState.getCPtr(cullState), cullState) : OGRVectorDataSourceModuleJNI.OGRVectorDataSource_loadElementsSwigExplicitOGRVectorDataSource(swigCPtr, this, CullState.getCPtr(cullState), cullState), true);
  }

  public static void setConfigOption(String key, String value) {
    // Static: no instance or pointer takes part, only the key and value strings.
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_setConfigOption(key, value);
  }

  public static String getConfigOption(String key) {
    return OGRVectorDataSourceModuleJNI.OGRVectorDataSource_getConfigOption(key);
  }

}
