/*
 * Wraps a native vector data source in a Java object that keeps its own raw pointer alongside the
 * base-class pointer held by VectorDataSource. The public constructors create the native object
 * and then connect it as a director, so native calls to loadElements can reach Java overrides.
 * Getters wrap returned native pointers in owning Java objects, and delete frees the native side
 * only while this wrapper owns it.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapBounds;
import com.renvinor.geometry.GeometrySimplifier;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.styles.StyleSelector;
import com.renvinor.wrappedcommons.StringVector;
import com.renvinor.wrappedcommons.VectorElementVector;

public class OGRVectorDataSource extends VectorDataSource {
  private long swigCPtr;

  public OGRVectorDataSource(long cPtr, boolean cMemoryOwn) {
    // The base class receives the pointer converted by the native upcast, while this class keeps
    // the original cPtr for its own native calls.
    super(OGRVectorDataSourceModuleJNI.OGRVectorDataSource_SWIGSmartPtrUpcast(cPtr), cMemoryOwn);
    swigCPtr = cPtr;
  }

  public static long getCPtr(OGRVectorDataSource obj) {
    // A null wrapper maps to pointer 0.
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  protected void finalize() {
    delete();
  }

  /**
   * Clearing the ownership flag before the native delete and zeroing the pointer afterwards make a
   * second call, from finalize or explicitly, do nothing here; super.delete then releases the base
   * class's side.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        OGRVectorDataSourceModuleJNI.delete_OGRVectorDataSource(swigCPtr);
      }
      swigCPtr = 0;
    }
    super.delete();
  }

  /**
   * Dropping ownership first means delete only clears the pointers and leaves the native object
   * alive.
   */
  protected void swigDirectorDisconnect() {
    swigCMemOwn = false;
    delete();
  }

  public void swigReleaseOwnership() {
    swigCMemOwn = false;
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_change_ownership(this, swigCPtr, false);
  }

  public void swigTakeOwnership() {
    swigCMemOwn = true;
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_change_ownership(this, swigCPtr, true);
  }

  public OGRVectorDataSource(Projection dataSourceProjection, StyleSelector styleSelector, String path) {
    this(OGRVectorDataSourceModuleJNI.new_OGRVectorDataSource__SWIG_0(Projection.getCPtr(dataSourceProjection), dataSourceProjection, StyleSelector.getCPtr(styleSelector), styleSelector, path), true);
    // Runs after this(...) has stored the pointer and set ownership to true; the last argument
    // asks native code to hold a weak reference back to this object.
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public OGRVectorDataSource(Projection dataSourceProjection, StyleSelector styleSelector, String path, String layerName) {
    this(OGRVectorDataSourceModuleJNI.new_OGRVectorDataSource__SWIG_1(Projection.getCPtr(dataSourceProjection), dataSourceProjection, StyleSelector.getCPtr(styleSelector), styleSelector, path, layerName), true);
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_director_connect(this, swigCPtr, swigCMemOwn, true);
  }

  public String getCodePage() {
    return OGRVectorDataSourceModuleJNI.OGRVectorDataSource_getCodePage(swigCPtr, this);
  }

  public void setCodePage(String codePage) {
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_setCodePage(swigCPtr, this, codePage);
  }

  public GeometrySimplifier getGeometrySimplifier() {
    long cPtr = OGRVectorDataSourceModuleJNI.OGRVectorDataSource_getGeometrySimplifier(swigCPtr, this);
    // A zero pointer becomes null; otherwise the new wrapper owns the returned native object.
    return (cPtr == 0) ? null : new GeometrySimplifier(cPtr, true);
  }

  public void setGeometrySimplifier(GeometrySimplifier simplifier) {
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_setGeometrySimplifier(swigCPtr, this, GeometrySimplifier.getCPtr(simplifier), simplifier);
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

  public VectorElementVector loadElements(CullState cullState) {
    // When the runtime class is exactly this one, the ordinary native call is made; for a subclass
    // the explicit variant runs the native implementation directly, so an override calling
    // super.loadElements is not dispatched back into itself through the director.
    return new VectorElementVector((this.getClass() == OGRVectorDataSource.class) ? OGRVectorDataSourceModuleJNI.OGRVectorDataSource_loadElements(swigCPtr, this, CullState.getCPtr(cullState), cullState) : OGRVectorDataSourceModuleJNI.OGRVectorDataSource_loadElementsSwigExplicitOGRVectorDataSource(swigCPtr, this, CullState.getCPtr(cullState), cullState), true);
  }

  /**
   * Static and not tied to any instance; the name and value go straight to native code.
   */
  public static void SetConfigOption(String name, String value) {
    OGRVectorDataSourceModuleJNI.OGRVectorDataSource_SetConfigOption(name, value);
  }

  public static String GetConfigOption(String name) {
    return OGRVectorDataSourceModuleJNI.OGRVectorDataSource_GetConfigOption(name);
  }

}
