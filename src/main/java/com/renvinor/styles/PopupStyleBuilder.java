/*
 * Wraps a native popup style builder on top of BillboardStyleBuilder. Settings are made through
 * inherited setters such as setColor, and buildStyle turns the builder's current state into a
 * PopupStyle. The no-argument constructor allocates the native builder and owns it. delete
 * releases the native builder once at this level, then calls BillboardStyleBuilder.delete with
 * ownership already cleared.
 */
package com.renvinor.styles;

import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class PopupStyleBuilder extends BillboardStyleBuilder {
	private long swigCPtr;

	public PopupStyleBuilder(long cPtr, boolean cMemoryOwn) {
		super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(PopupStyleBuilder obj) {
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
				// Ownership is dropped first, so the superclass delete chain only zeroes its
				// pointers.
				swigCMemOwn = false;
				PopupStyleBuilderModuleJNI.delete_PopupStyleBuilder(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Returns the director object for cPtr if present. Otherwise it builds com.renvinor.styles
	 * plus the native class name through its (long, boolean) constructor. It returns null on a
	 * zero pointer or after a logged failure.
	 */
	public static PopupStyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		if (cPtr == 0) {
			return null;
		}
		Object director = PopupStyleBuilderModuleJNI.PopupStyleBuilder_swigGetDirectorObject(cPtr, null);
		if (director != null) {
			return (PopupStyleBuilder)director;
		}
		String objClassName = PopupStyleBuilderModuleJNI.PopupStyleBuilder_swigGetClassName(cPtr, null);
		PopupStyleBuilder objInstance = null;
		try {
			Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
			Class<?>[] argTypes = { long.class, boolean.class };
			Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
			Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
			objInstance = (PopupStyleBuilder)constructor.newInstance(args);
		}
		catch (Exception e) {
			Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
		}
		return objInstance;
	}

	public PopupStyleBuilder() {
		this(PopupStyleBuilderModuleJNI.new_PopupStyleBuilder(), true);
	}

	public PopupStyle buildStyle() {
		// A zero result from the native build becomes null; otherwise the returned PopupStyle owns
		// the native style.
		long cPtr = PopupStyleBuilderModuleJNI.PopupStyleBuilder_buildStyle(swigCPtr, this);
		return (cPtr == 0) ? null : PopupStyle.swigCreatePolymorphicInstance(cPtr, true);
	}

	public String swigGetClassName() {
		return PopupStyleBuilderModuleJNI.PopupStyleBuilder_swigGetClassName(swigCPtr, this);
	}

	public Object swigGetDirectorObject() {
		return PopupStyleBuilderModuleJNI.PopupStyleBuilder_swigGetDirectorObject(swigCPtr, this);
	}
}
