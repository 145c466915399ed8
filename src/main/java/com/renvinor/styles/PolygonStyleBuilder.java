/*
 * Wraps a mutable native polygon style builder. The caller creates it, sets a line style and,
 * through StyleBuilder, a color, then calls buildStyle to get a PolygonStyle wrapper that owns its
 * native object. Reads and writes go straight to the native builder, and nothing is cached on the
 * Java side. delete frees the builder once at this level, then lets StyleBuilder.delete clear its
 * own pointer.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class PolygonStyleBuilder extends StyleBuilder {
	private long swigCPtr;

	public PolygonStyleBuilder(long cPtr, boolean cMemoryOwn) {
		super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(PolygonStyleBuilder obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	@Override
	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Ownership is cleared before the free, so the base-class delete below only zeroes
				// its pointer.
				swigCMemOwn = false;
				PolygonStyleBuilderModuleJNI.delete_PolygonStyleBuilder(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Returns the director object when one exists. Otherwise it instantiates com.renvinor.styles
	 * plus the native class name through its (long, boolean) constructor. It returns null for a
	 * zero pointer, or after logging a failure.
	 */
	public static PolygonStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		if (cPtr == 0) {
			return null;
		}
		Object director = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetDirectorObject(cPtr, null);
		if (director != null) {
			return (PolygonStyleBuilder)director;
		}
		String objClassName = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetClassName(cPtr, null);
		PolygonStyleBuilder objInstance = null;
		try {
			Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
			Class<?>[] argTypes = { long.class, boolean.class };
			Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
			Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
			objInstance = (PolygonStyleBuilder)constructor.newInstance(args);
		}
		catch (Exception e) {
			Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
		}
		return objInstance;
	}

	public PolygonStyleBuilder() {
		this(PolygonStyleBuilderModuleJNI.new_PolygonStyleBuilder(), true);
	}

	public LineStyle getLineStyle() {
		long cPtr = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_getLineStyle(swigCPtr, this);
		// Each call creates a new owning wrapper from the pointer the builder returns, or null
		// when that pointer is zero.
		return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
	}

	public void setLineStyle(LineStyle lineStyle) {
		// Both the native address and the wrapper are passed to the native setter.
		PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_setLineStyle(swigCPtr, this, LineStyle.getCPtr(lineStyle), lineStyle);
	}

	public PolygonStyle buildStyle() {
		long cPtr = PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_buildStyle(swigCPtr, this);
		// A zero pointer from the native build is reported as null.
		return (cPtr == 0) ? null : PolygonStyle.swigCreatePolymorphicInstance(cPtr, true);
	}

	public String swigGetClassName() {
		return PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetClassName(swigCPtr, this);
	}

	public Object swigGetDirectorObject() {
		return PolygonStyleBuilderModuleJNI.PolygonStyleBuilder_swigGetDirectorObject(swigCPtr, this);
	}
}
