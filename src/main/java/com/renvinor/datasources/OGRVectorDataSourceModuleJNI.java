/*
 * Declares the native entry points used by the data source wrapper, each instance call taking the
 * raw pointer followed by its Java wrapper object. It also holds the Java side of the director
 * callback that native code invokes for loadElements. The static initializer runs swig_module_init
 * when the class is loaded, before any of these methods can be called.
 */
package com.renvinor.datasources;

import com.renvinor.geometry.GeometrySimplifier;
import com.renvinor.projections.Projection;
import com.renvinor.renderers.components.CullState;
import com.renvinor.styles.StyleSelector;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.VectorElementVector;

public class OGRVectorDataSourceModuleJNI {
	public final static native long new_OGRVectorDataSource__SWIG_0(long jarg1, Projection jarg1_, long jarg3, StyleSelector jarg3_, String jarg4);

	public final static native long new_OGRVectorDataSource__SWIG_1(long jarg1, Projection jarg1_, long jarg3, StyleSelector jarg3_, String jarg4, boolean jarg5);

	public final static native long new_OGRVectorDataSource__SWIG_2(long jarg1, Projection jarg1_, long jarg3, StyleSelector jarg3_, String jarg4, String jarg5, boolean jarg6);

	public final static native void delete_OGRVectorDataSource(long jarg1);

	public final static native String OGRVectorDataSource_getCodePage(long jarg1, OGRVectorDataSource jarg1_);

	public final static native void OGRVectorDataSource_setCodePage(long jarg1, OGRVectorDataSource jarg1_, String jarg2);

	public final static native long OGRVectorDataSource_getGeometrySimplifier(long jarg1, OGRVectorDataSource jarg1_);

	public final static native void OGRVectorDataSource_setGeometrySimplifier(long jarg1, OGRVectorDataSource jarg1_, long jarg2, GeometrySimplifier jarg2_);

	public final static native long OGRVectorDataSource_getDataExtent(long jarg1, OGRVectorDataSource jarg1_);

	public final static native int OGRVectorDataSource_getFeatureCount(long jarg1, OGRVectorDataSource jarg1_);

	public final static native long OGRVectorDataSource_getActiveLayerNames(long jarg1, OGRVectorDataSource jarg1_);

	public final static native long OGRVectorDataSource_getAvailableLayerNames(long jarg1, OGRVectorDataSource jarg1_);

	public final static native void OGRVectorDataSource_add(long jarg1, OGRVectorDataSource jarg1_, long jarg2, VectorElement jarg2_);

	public final static native boolean OGRVectorDataSource_remove(long jarg1, OGRVectorDataSource jarg1_, long jarg2, VectorElement jarg2_);

	public final static native boolean OGRVectorDataSource_isCommitted(long jarg1, OGRVectorDataSource jarg1_);

	public final static native long OGRVectorDataSource_commit(long jarg1, OGRVectorDataSource jarg1_);

	public final static native long OGRVectorDataSource_rollback(long jarg1, OGRVectorDataSource jarg1_);

	public final static native long OGRVectorDataSource_loadElements(long jarg1, OGRVectorDataSource jarg1_, long jarg2, CullState jarg2_);

	public final static native long OGRVectorDataSource_loadElementsSwigExplicitOGRVectorDataSource(long jarg1, OGRVectorDataSource jarg1_, long jarg2, CullState jarg2_);

	public final static native void OGRVectorDataSource_setConfigOption(String jarg1, String jarg2);

	public final static native String OGRVectorDataSource_getConfigOption(String jarg1);

	/**
	 * Links obj to the native object at cptr so virtual calls from native code can reach Java;
	 * weak_global selects a weak rather than a strong reference to obj.
	 */
	public final static native void OGRVectorDataSource_director_connect(OGRVectorDataSource obj, long cptr, boolean mem_own, boolean weak_global);

	/**
	 * True hands ownership of the native object to the Java wrapper and false gives it back to
	 * native code, matching the wrapper's own ownership flag.
	 */
	public final static native void OGRVectorDataSource_change_ownership(OGRVectorDataSource obj, long cptr, boolean take_or_release);
	
	/**
	 * Converts a derived native pointer to the pointer type the base wrapper expects; the wrapper
	 * constructor calls it before super.
	 */
	public final static native long OGRVectorDataSource_SWIGSmartPtrUpcast(long jarg1);

	/**
	 * Invoked from native code: wraps the raw cull state in a non-owning CullState, calls
	 * loadElements on the Java object, which may be a subclass override, and returns the raw
	 * pointer of the resulting vector.
	 */
	public static long SwigDirector_OGRVectorDataSource_loadElements(OGRVectorDataSource self, long cullState) {
		return VectorElementVector.getCPtr(self.loadElements(new CullState(cullState, false)));
	}

	private final static native void swig_module_init();
	static {
		// Must complete before any native method here is used; class loading runs it once.
		swig_module_init();
	}
}
