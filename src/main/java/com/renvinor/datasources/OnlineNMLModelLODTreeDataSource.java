/*
 * Wraps a native online model data source behind a Java object that keeps its native address in
 * swigCPtr. The Projection and URL constructor asks native code to create the object and takes
 * ownership of it. delete(), which finalize() also calls, frees the native object only while this
 * wrapper owns it, zeroes the pointer and then lets the superclass release its own state.
 * swigCreatePolymorphicInstance turns a raw pointer into the most specific Java wrapper: it first
 * tries an existing director object, then builds one by reflection from the native class name.
 */
package com.renvinor.datasources;

import com.renvinor.projections.Projection;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class OnlineNMLModelLODTreeDataSource
  extends NMLModelLODTreeDataSource
{
  /**
   * Native address of the wrapped object; it becomes 0 after delete(), so later delete() calls
   * skip the native free and getCPtr returns 0.
   */
  private long swigCPtr;

  public OnlineNMLModelLODTreeDataSource(long cPtr, boolean cMemoryOwn)
  {
    super(cPtr, cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(OnlineNMLModelLODTreeDataSource obj)
  {
    return obj == null ? 0L : obj.swigCPtr;
  }
  
  protected void finalize()
  {
    delete();
  }
  
  public synchronized void delete()
  {
    if (this.swigCPtr != 0L) {
      if (this.swigCMemOwn)
      {
        // The flag is cleared before the native free and the pointer is zeroed after it, so a
        // second delete(), for example from finalize() after an explicit call, never frees the
        // same object twice.
        this.swigCMemOwn = false;
        OnlineNMLModelLODTreeDataSourceModuleJNI.delete_OnlineNMLModelLODTreeDataSource(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  public static OnlineNMLModelLODTreeDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn)
  {
    if (cPtr == 0L) {
      return null;
    }
    // A non-null result is the Java object already bound to this native object, and it is returned
    // as is so that no second wrapper is made.
    OnlineNMLModelLODTreeDataSource director = (OnlineNMLModelLODTreeDataSource)OnlineNMLModelLODTreeDataSourceModuleJNI.OnlineNMLModelLODTreeDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return director;
    }
    String objClassName = OnlineNMLModelLODTreeDataSourceModuleJNI.OnlineNMLModelLODTreeDataSource_swigGetClassName(cPtr, null);
    try
    {
      // The class name is resolved inside this package. If the class is missing, has no (long,
      // boolean) constructor or is not this type, the exception is logged and null is returned.
      Class<?> objClass = Class.forName("com.renvinor.datasources." + objClassName);
      Class<?>[] argTypes = { Long.TYPE, Boolean.TYPE };
      Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      OnlineNMLModelLODTreeDataSource objInstance = (OnlineNMLModelLODTreeDataSource)constructor.newInstance(args);
      
      return objInstance;
    }
    catch (Exception e)
    {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e
        .getMessage());
    }
    return null;
  }
  
  public OnlineNMLModelLODTreeDataSource(Projection nutiProjection, String dataSourceURL)
  {
    this(OnlineNMLModelLODTreeDataSourceModuleJNI.new_OnlineNMLModelLODTreeDataSource
      (Projection.getCPtr(nutiProjection), nutiProjection, dataSourceURL), true);
  }
  
  public String swigGetClassName()
  {
    return OnlineNMLModelLODTreeDataSourceModuleJNI.OnlineNMLModelLODTreeDataSource_swigGetClassName(this.swigCPtr, this);
  }
  
  public Object swigGetDirectorObject()
  {
    return OnlineNMLModelLODTreeDataSourceModuleJNI.OnlineNMLModelLODTreeDataSource_swigGetDirectorObject(this.swigCPtr, this);
  }
}
