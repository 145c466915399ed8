/*
 * Wraps a native polygon style built from a fill color, a bitmap and a line style, and gives read
 * access to the bitmap and line style. Each getter turns the native pointer it receives into a
 * Java wrapper that owns it, or into null when the pointer is zero. The class takes part in the
 * delete chain of Style: this level frees the native object and clears its own pointer, then
 * Style.delete clears the base pointer.
 */
package com.renvinor.styles;

import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.Color;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class PolygonStyle extends Style {
	private long swigCPtr;

	public PolygonStyle(long cPtr, boolean cMemoryOwn) {
		super(cPtr, cMemoryOwn);
		swigCPtr = cPtr;
	}

	public static long getCPtr(PolygonStyle obj) {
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
				// Clearing ownership first keeps Style.delete from freeing the native object
				// again.
				swigCMemOwn = false;
				PolygonStyleModuleJNI.delete_PolygonStyle(swigCPtr);
			}
			swigCPtr = 0;
		}
		super.delete();
	}

	/**
	 * Uses the same lookup order as the other factories: the director object first, then
	 * reflective construction by native class name. It returns null for a zero pointer or on any
	 * failure, which is only logged.
	 */
	public static PolygonStyle swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn) {
		if (cPtr == 0) {
			return null;
		}
		Object director = PolygonStyleModuleJNI.PolygonStyle_swigGetDirectorObject(cPtr, null);
		if (director != null) {
			return (PolygonStyle)director;
		}
		String objClassName = PolygonStyleModuleJNI.PolygonStyle_swigGetClassName(cPtr, null);
		PolygonStyle objInstance = null;
		try {
			Class<?> objClass = Class.forName("com.renvinor.styles." + objClassName);
			Class<?>[] argTypes = { long.class, boolean.class };
			Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
			Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
			objInstance = (PolygonStyle)constructor.newInstance(args);
		}
		catch (Exception e) {
			Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e.getMessage());
		}
		return objInstance;
	}

	public PolygonStyle(Color color, Bitmap bitmap, LineStyle lineStyle) {
		// The native object is created from the three wrapped arguments, and this wrapper owns it.
		this(PolygonStyleModuleJNI.new_PolygonStyle(Color.getCPtr(color), color, Bitmap.getCPtr(bitmap), bitmap, LineStyle.getCPtr(lineStyle), lineStyle), true);
	}

	public Bitmap getBitmap() {
		long cPtr = PolygonStyleModuleJNI.PolygonStyle_getBitmap(swigCPtr, this);
		// The bitmap is wrapped directly as a Bitmap rather than through a class-name lookup.
		return (cPtr == 0) ? null : new Bitmap(cPtr, true);
	}

	public LineStyle getLineStyle() {
		long cPtr = PolygonStyleModuleJNI.PolygonStyle_getLineStyle(swigCPtr, this);
		// The line style goes through the polymorphic factory, so a native subclass comes back as
		// its matching Java class.
		return (cPtr == 0) ? null : LineStyle.swigCreatePolymorphicInstance(cPtr, true);
	}

	public String swigGetClassName() {
		return PolygonStyleModuleJNI.PolygonStyle_swigGetClassName(swigCPtr, this);
	}

	public Object swigGetDirectorObject() {
		return PolygonStyleModuleJNI.PolygonStyle_swigGetDirectorObject(swigCPtr, this);
	}
}
