/*
 * Wraps a native tile data source built from a PackageManager and lets Java subclasses override
 * loadTile. The PackageManager constructor creates the native object, takes ownership, and then
 * connects this Java object so that native calls can be routed back to it. delete() and finalize()
 * free the native object only while this wrapper owns it. swigReleaseOwnership and
 * swigTakeOwnership move ownership by updating both the local flag and the native link. loadTile
 * picks between the plain native call and an explicit base-class call, depending on whether this
 * object is a subclass.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.packagemanager.PackageManager;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class PackageManagerTileDataSource
  extends TileDataSource
{
  private long swigCPtr;

  public PackageManagerTileDataSource(long cPtr, boolean cMemoryOwn)
  {
    super(cPtr, cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(PackageManagerTileDataSource obj)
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
        this.swigCMemOwn = false;
        PackageManagerTileDataSourceModuleJNI.delete_PackageManagerTileDataSource(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  /**
   * Runs when native code drops its link to this object. Ownership is given up first, so the
   * following delete() only clears the pointer and does not free the native object.
   */
  protected void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    // Java stops owning the object; a later delete() will clear the pointer without freeing native
    // memory.
    PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_change_ownership(this, this.swigCPtr, true);
  }
  
  public static PackageManagerTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn)
  {
    if (cPtr == 0L) {
      return null;
    }
    PackageManagerTileDataSource director = (PackageManagerTileDataSource)PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return director;
    }
    String objClassName = PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetClassName(cPtr, null);
    try
    {
      Class<?> objClass = Class.forName("com.renvinor.datasources." + objClassName);
      Class<?>[] argTypes = { Long.TYPE, Boolean.TYPE };
      Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      PackageManagerTileDataSource objInstance = (PackageManagerTileDataSource)constructor.newInstance(args);
      
      return objInstance;
    }
    catch (Exception e)
    {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e
        .getMessage());
    }
    return null;
  }
  
  public PackageManagerTileDataSource(PackageManager packageManager)
  {
    this(PackageManagerTileDataSourceModuleJNI.new_PackageManagerTileDataSource
      (PackageManager.getCPtr(packageManager), packageManager), true);
    // This must run after this(...) has stored swigCPtr and set ownership. It passes the current
    // ownership flag and weak_global=true.
    PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }
  
  public PackageManager getPackageManager()
  {
    long cPtr = PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_getPackageManager(this.swigCPtr, this);
    // A 0 pointer gives null. Otherwise the result comes from PackageManager's polymorphic
    // factory, marked as owning its pointer, so it may be a subclass instance.
    return cPtr == 0L ? null : PackageManager.swigCreatePolymorphicInstance(cPtr, true);
  }
  
  public TileData loadTile(MapTile mapTile)
  {
    // An exact PackageManagerTileDataSource uses the ordinary native call. A subclass uses the
    // explicit variant, which runs the base implementation, so a subclass calling super.loadTile()
    // does not dispatch back into its own override and loop.
    long cPtr = getClass() == PackageManagerTileDataSource.class ? PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_loadTile(this.swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_loadTileSwigExplicitPackageManagerTileDataSource(this.swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    // A pointer of 0 means no tile and yields null; otherwise the new TileData owns the native
    // tile data.
    return cPtr == 0L ? null : new TileData(cPtr, true);
  }
  
  public String swigGetClassName()
  {
    return PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetClassName(this.swigCPtr, this);
  }
  
  public Object swigGetDirectorObject()
  {
    return PackageManagerTileDataSourceModuleJNI.PackageManagerTileDataSource_swigGetDirectorObject(this.swigCPtr, this);
  }
}
