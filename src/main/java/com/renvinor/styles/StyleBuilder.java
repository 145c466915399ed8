/*
 * Root wrapper for native style builders. It holds the native address and the shared ownership
 * flag, which subclasses clear before freeing at their own level. getColor and setColor read and
 * write the builder's color on the native side, and the subclasses shown add buildStyle to produce
 * a style from the current settings. Two wrappers are equal, and hash alike, when they hold the
 * same native address.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class StyleBuilder {
	private long swigCPtr;
	/**
	 * True while this wrapper is responsible for freeing the native builder.
	 */
	protected boolean swigCMemOwn;

	public StyleBuilder(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(StyleBuilder obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				// Cleared before the free, so a repeated delete or finalize does not free the
				// builder again.
				swigCMemOwn = false;
				StyleBuilderModuleJNI.delete_StyleBuilder(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Tries the director object first, then reflective construction by native class name through
	 * the (long, boolean) constructor. It returns null for a zero pointer or after a logged
	 * failure.
	 */
	public static StyleBuilder swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		if (cPtr == 0) {
			return null;
		}
		Object director = StyleBuilderModuleJNI.StyleBuilder_swigGetDirectorObject(cPtr, null);
		if (director != null) {
			return (StyleBuilder)director;
		}
		String objClassName = StyleBuilderModuleJNI.StyleBuilder_swigGetClassName(cPtr, null);
		StyleBuilder objInstance = null;
		try {
			Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
			Class<?>[] argTypes = { long.class, boolean.class };
			Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
			Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
			objInstance = (StyleBuilder)constructor.newInstance(args);
		}
		catch (Exception e) {
			Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
		}
		return objInstance;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof StyleBuilder) {
			return ((StyleBuilder)obj).swigCPtr == swigCPtr;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// Only the low 32 bits of the address count; for example, 4294967312 becomes 16, and equal
		// wrappers still share a hash.
		return (int)swigCPtr;
	}

	public Color getColor() {
		// Each call returns a new owning Color wrapper.
		return new Color(StyleBuilderModuleJNI.StyleBuilder_getColor(swigCPtr, this), true);
	}

	public void setColor(Color color) {
		StyleBuilderModuleJNI.StyleBuilder_setColor(swigCPtr, this, Color.getCPtr(color), color);
	}

	public String swigGetClassName() {
		return StyleBuilderModuleJNI.StyleBuilder_swigGetClassName(swigCPtr, this);
	}

	public Object swigGetDirectorObject() {
		return StyleBuilderModuleJNI.StyleBuilder_swigGetDirectorObject(swigCPtr, this);
	}
}
