/*
 * Wraps a native text label style, a LabelStyle subtype that adds font, text field, size and
 * stroke settings to billboard placement and orientation. The full constructor builds the native
 * object from all nineteen arguments and owns it. The getters read each value back from the native
 * side on every call, and colors come back as new owning Color wrappers. delete frees the native
 * object once here, clears ownership, then runs LabelStyle.delete.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class TextStyle extends LabelStyle {
	private long swigCPtr;

	public TextStyle(long cPtr, boolean cMemoryOwn) {
		super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(TextStyle obj) {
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
				// Ownership is cleared first, so LabelStyle.delete and the classes above it do not
				// free this object again.
				swigCMemOwn = false;
				TextStyleModuleJNI.delete_TextStyle(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Tries the director object first, otherwise reflective construction by native class name. A
	 * zero pointer or a logged failure yields null.
	 */
	public static TextStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		if (cPtr == 0) {
			return null;
		}
		Object director = TextStyleModuleJNI.TextStyle_swigGetDirectorObject(cPtr, null);
		if (director != null) {
			return (TextStyle)director;
		}
		String objClassName = TextStyleModuleJNI.TextStyle_swigGetClassName(cPtr, null);
		TextStyle objInstance = null;
		try {
			Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
			Class<?>[] argTypes = { long.class, boolean.class };
			Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
			Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
			objInstance = (TextStyle)constructor.newInstance(args);
		}
		catch (Exception e) {
			Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
		}
		return objInstance;
	}

	public TextStyle(Color color, float attachAnchorPointX, float attachAnchorPointY, boolean causesOverlap, boolean hideIfOverlapped, float horizontalOffset, float verticalOffset, int placementPriority, boolean scaleWithDPI, float anchorPointX, float anchorPointY, boolean flippable, BillboardOrientation orientationMode, BillboardScaling scalingMode, String fontName, String textField, int fontSize, Color strokeColor, float strokeWidth) {
		// The two enums are passed as their swigValue() integers, so neither orientationMode nor
		// scalingMode may be null. Both colors are passed as a native address plus their wrapper.
		this(TextStyleModuleJNI.new_TextStyle(Color.getCPtr(color), color, attachAnchorPointX, attachAnchorPointY, causesOverlap, hideIfOverlapped, horizontalOffset, verticalOffset, placementPriority, scaleWithDPI, anchorPointX, anchorPointY, flippable, orientationMode.swigValue(), scalingMode.swigValue(), fontName, textField, fontSize, Color.getCPtr(strokeColor), strokeColor, strokeWidth), true);
	}

	public Color getFontColor() {
		// Returns a new Color that owns the native color handed back.
		return new Color(TextStyleModuleJNI.TextStyle_getFontColor(swigCPtr, this), true);
	}

	public String getFontName() {
		return TextStyleModuleJNI.TextStyle_getFontName(swigCPtr, this);
	}

	public String getTextField() {
		return TextStyleModuleJNI.TextStyle_getTextField(swigCPtr, this);
	}

	public int getFontSize() {
		return TextStyleModuleJNI.TextStyle_getFontSize(swigCPtr, this);
	}

	public Color getStrokeColor() {
		// As with getFontColor, each call yields a separate owning wrapper.
		return new Color(TextStyleModuleJNI.TextStyle_getStrokeColor(swigCPtr, this), true);
	}

	public float getStrokeWidth() {
		return TextStyleModuleJNI.TextStyle_getStrokeWidth(swigCPtr, this);
	}

	public String swigGetClassName() {
		return TextStyleModuleJNI.TextStyle_swigGetClassName(swigCPtr, this);
	}

	public Object swigGetDirectorObject() {
		return TextStyleModuleJNI.TextStyle_swigGetDirectorObject(swigCPtr, this);
	}
}
