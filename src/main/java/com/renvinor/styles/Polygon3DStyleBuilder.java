/*
 * Wraps a native 3D polygon style builder in a Java object that stores the builder's address in
 * swigCPtr. The no-argument constructor allocates the native builder and owns it. buildStyle asks
 * the native side for a finished style and wraps it. delete or finalize frees the native builder
 * once at this level, then hands off to StyleBuilder.delete.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class Polygon3DStyleBuilder extends StyleBuilder {
	/**
	 * Native address of this builder at this class level; it becomes zero once delete has run.
	 */
	private long swigCPtr;

	public Polygon3DStyleBuilder(long cPtr, boolean cMemoryOwn) {
		super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(Polygon3DStyleBuilder obj) {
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
				// Ownership is dropped before the native free, so StyleBuilder.delete, called
				// below, sees swigCMemOwn false and does not free the same object a second time.
				swigCMemOwn = false;
				Polygon3DStyleBuilderModuleJNI.delete_Polygon3DStyleBuilder(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Returns the existing Java director for cPtr if there is one. Otherwise it reads the native
	 * class name, loads com.renvinor.styles plus that name and calls its (long, boolean)
	 * constructor. A zero pointer gives null, and any reflection failure is logged and also gives
	 * null.
	 */
	public static Polygon3DStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		if (cPtr == 0) {
			return null;
		}
		Object director = Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_swigGetDirectorObject(cPtr, null);
		if (director != null) {
			return (Polygon3DStyleBuilder)director;
		}
		String objClassName = Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_swigGetClassName(cPtr, null);
		Polygon3DStyleBuilder objInstance = null;
		try {
			Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
			Class<?>[] argTypes = { long.class, boolean.class };
			Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
			Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
			objInstance = (Polygon3DStyleBuilder)constructor.newInstance(args);
		}
		catch (Exception e) {
			Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
		}
		return objInstance;
	}

	public Polygon3DStyleBuilder() {
		this(Polygon3DStyleBuilderModuleJNI.new_Polygon3DStyleBuilder(), true);
	}

	public Polygon3DStyle buildStyle() {
		// A zero result becomes null; any other pointer is wrapped with ownership, so the returned
		// style frees its own native object.
		long cPtr = Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_buildStyle(swigCPtr, this);
		return (cPtr == 0) ? null : Polygon3DStyle.swigCreatePolymorphicInstance(cPtr, true);
	}

	public String swigGetClassName() {
		return Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_swigGetClassName(swigCPtr, this);
	}

	public Object swigGetDirectorObject() {
		return Polygon3DStyleBuilderModuleJNI.Polygon3DStyleBuilder_swigGetDirectorObject(swigCPtr, this);
	}
}
