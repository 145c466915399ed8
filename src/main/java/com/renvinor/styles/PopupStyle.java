/*
 * Wraps a native popup style, a BillboardStyle subtype whose only state at this level is its
 * native address. Instances come from the full constructor, which builds the native object from
 * placement and overlap settings and owns it. They also come from swigCreatePolymorphicInstance
 * when another call returns a pointer. delete frees the native object once here, then passes down
 * to BillboardStyle.delete.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class PopupStyle extends BillboardStyle {
	private long swigCPtr;

	public PopupStyle(long cPtr, boolean cMemoryOwn) {
		super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(PopupStyle obj) {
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
				// Clearing ownership before the free keeps the superclass delete from freeing the
				// same native object.
				swigCMemOwn = false;
				PopupStyleModuleJNI.delete_PopupStyle(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Tries the director object first, then reflective construction by native class name. A zero
	 * pointer or any failure, which is logged, yields null.
	 */
	public static PopupStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		if (cPtr == 0) {
			return null;
		}
		Object director = PopupStyleModuleJNI.PopupStyle_swigGetDirectorObject(cPtr, null);
		if (director != null) {
			return (PopupStyle)director;
		}
		String objClassName = PopupStyleModuleJNI.PopupStyle_swigGetClassName(cPtr, null);
		PopupStyle objInstance = null;
		try {
			Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
			Class<?>[] argTypes = { long.class, boolean.class };
			Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
			Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
			objInstance = (PopupStyle)constructor.newInstance(args);
		}
		catch (Exception e) {
			Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
		}
		return objInstance;
	}

	public PopupStyle(Color color, float attachAnchorPointX, float attachAnchorPointY, boolean causesOverlap, boolean hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority, boolean scaleWithDPI) {
		// All settings are passed through unchanged; the color goes as both its native address and
		// its wrapper.
		this(PopupStyleModuleJNI.new_PopupStyle(Color.getCPtr(color), color, attachAnchorPointX, attachAnchorPointY, causesOverlap, hideIfOverlapped, horizontalOffset, verticalOffset, placementPriority, scaleWithDPI), true);
	}

	public String swigGetClassName() {
		return PopupStyleModuleJNI.PopupStyle_swigGetClassName(swigCPtr, this);
	}

	public Object swigGetDirectorObject() {
		return PopupStyleModuleJNI.PopupStyle_swigGetDirectorObject(swigCPtr, this);
	}
}
