/*
 * Root wrapper for native styles. It holds the native address and the ownership flag swigCMemOwn,
 * which every subclass shares. A subclass frees the native object at its own level and clears the
 * flag, so Style.delete frees the object only if the flag is still set; otherwise it just zeroes
 * its pointer. Equality and hashing follow the native address, so two wrappers of one native style
 * compare equal.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class Style {
	private long swigCPtr;
	/**
	 * True while this wrapper must free the native object; it is set false just before that single
	 * native free.
	 */
	protected boolean swigCMemOwn;

	public Style(long cPtr, boolean cMemoryOwn) {
		swigCMemOwn = cMemoryOwn;
		swigCPtr = cPtr;
	}

	public static long getCPtr(Style obj) {
		return (obj == null) ? 0 : obj.swigCPtr;
	}

	@Override
	protected void finalize() {
		delete();
	}

	public synchronized void delete() {
		if (swigCPtr != 0) {
			if (swigCMemOwn) {
				swigCMemOwn = false;
				StyleModuleJNI.delete_Style(swigCPtr);
			}
			swigCPtr = 0;
		}
	}

	/**
	 * Tries the director first, then reflective construction of com.renvinor.styles plus the
	 * native class name. It returns null for a zero pointer or after a logged failure.
	 */
	public static Style swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		if (cPtr == 0) {
			return null;
		}
		Object director = StyleModuleJNI.Style_swigGetDirectorObject(cPtr, null);
		if (director != null) {
			return (Style)director;
		}
		String objClassName = StyleModuleJNI.Style_swigGetClassName(cPtr, null);
		Style objInstance = null;
		try {
			Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
			Class<?>[] argTypes = { long.class, boolean.class };
			Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
			Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
			objInstance = (Style)constructor.newInstance(args);
		}
		catch (Exception e) {
			Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
		}
		return objInstance;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj instanceof Style) {
			return ((Style)obj).swigCPtr == swigCPtr;
		}
		return false;
	}

	@Override
	public int hashCode() {
		// The 64-bit address is cut to its low 32 bits; for example, address 4294967312 hashes to
		// 16.
		return (int)swigCPtr;
	}

	public Color getColor() {
		// The returned Color owns the native color it is given.
		return new Color(StyleModuleJNI.Style_getColor(swigCPtr, this), true);
	}

	public String swigGetClassName() {
		return StyleModuleJNI.Style_swigGetClassName(swigCPtr, this);
	}

	public Object swigGetDirectorObject() {
		return StyleModuleJNI.Style_swigGetDirectorObject(swigCPtr, this);
	}
}
