/*
 * Wraps a native tile cache built from another TileDataSource and a database path. The constructor
 * creates the native object, takes ownership, and connects this Java object for callbacks. close,
 * loadTile, clear, getCapacity and setCapacity each check the runtime class. An exact instance
 * uses the normal native call; a subclass uses the explicit base variant, so its overrides can
 * call super without looping back through the callback. Cache-only mode is a plain native getter
 * and setter with no subclass branch. Ownership and deletion follow the same flag-and-pointer
 * rules as the other wrappers.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import com.renvinor.utils.Log;

import java.lang.reflect.Constructor;

public class PersistentCacheTileDataSource
  extends CacheTileDataSource
{
  private long swigCPtr;
  
  public PersistentCacheTileDataSource(long cPtr, boolean cMemoryOwn)
  {
    super(cPtr, cMemoryOwn);
    this.swigCPtr = cPtr;
  }
  
  public static long getCPtr(PersistentCacheTileDataSource obj)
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
        PersistentCacheTileDataSourceModuleJNI.delete_PersistentCacheTileDataSource(this.swigCPtr);
      }
      this.swigCPtr = 0L;
    }
    super.delete();
  }
  
  /**
   * Ownership is dropped first, so delete() only clears the pointer and leaves the native object
   * to native code.
   */
  protected void swigDirectorDisconnect()
  {
    this.swigCMemOwn = false;
    delete();
  }
  
  public void swigReleaseOwnership()
  {
    this.swigCMemOwn = false;
    PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_change_ownership(this, this.swigCPtr, false);
  }
  
  public void swigTakeOwnership()
  {
    this.swigCMemOwn = true;
    // Sets the local flag and the native link together, so that delete() will free the native
    // object again.
    PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_change_ownership(this, this.swigCPtr, true);
  }
  
  public static PersistentCacheTileDataSource swigCreatePolymorphicInstance(long cPtr, boolean cMemoryOwn)
  {
    if (cPtr == 0L) {
      return null;
    }
    PersistentCacheTileDataSource director = (PersistentCacheTileDataSource)PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_swigGetDirectorObject(cPtr, null);
    if (director != null) {
      return director;
    }
    String objClassName = PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_swigGetClassName(cPtr, null);
    try
    {
      Class<?> objClass = Class.forName("com.renvinor.datasources." + objClassName);
      Class<?>[] argTypes = { Long.TYPE, Boolean.TYPE };
      Object[] args = { Long.valueOf(cPtr), Boolean.valueOf(cMemoryOwn) };
      
      Constructor<?> constructor = objClass.getDeclaredConstructor(argTypes);
      PersistentCacheTileDataSource objInstance = (PersistentCacheTileDataSource)constructor.newInstance(args);
      
      return objInstance;
    }
    catch (Exception e)
    {
      Log.error("Renvinor SDK: Could not instantiate class: " + objClassName + " error: " + e
        .getMessage());
    }
    return null;
  }
  
  public PersistentCacheTileDataSource(TileDataSource dataSource, String databasePath)
  {
    this(PersistentCacheTileDataSourceModuleJNI.new_PersistentCacheTileDataSource
      (TileDataSource.getCPtr(dataSource), dataSource, databasePath), true);
    // Connection happens only after this(...) has set swigCPtr and ownership. It passes the
    // current flag and weak_global=true.
    PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_director_connect(this, this.swigCPtr, this.swigCMemOwn, true);
  }
  
  public boolean isCacheOnlyMode()
  {
    return PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_isCacheOnlyMode(this.swigCPtr, this);
  }
  
  public void setCacheOnlyMode(boolean enabled)
  {
    // The module class has no director callback for cache-only mode, so a Java override of this
    // setter is not reached from native code.
    PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_setCacheOnlyMode(this.swigCPtr, this, enabled);
  }
  
  public void close()
  {
    // An exact instance takes the normal call. A subclass takes the explicit variant, so
    // super.close() from an override does not recurse.
    if (getClass() == PersistentCacheTileDataSource.class) {
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_close(this.swigCPtr, this);
    } else {
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_closeSwigExplicitPersistentCacheTileDataSource(this.swigCPtr, this);
    }
  }
  
  public TileData loadTile(MapTile mapTile)
  {
    // Uses the same class-based dispatch as close. A 0 pointer yields null; otherwise the TileData
    // owns the pointer.
    long cPtr = getClass() == PersistentCacheTileDataSource.class ? PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_loadTile(this.swigCPtr, this, MapTile.getCPtr(mapTile), mapTile) : PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_loadTileSwigExplicitPersistentCacheTileDataSource(this.swigCPtr, this, MapTile.getCPtr(mapTile), mapTile);
    return cPtr == 0L ? null : new TileData(cPtr, true);
  }
  
  public void clear()
  {
    if (getClass() == PersistentCacheTileDataSource.class) {
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_clear(this.swigCPtr, this);
    } else {
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_clearSwigExplicitPersistentCacheTileDataSource(this.swigCPtr, this);
    }
  }
  
  public long getCapacity()
  {
    // The capacity is returned as a raw long from whichever variant the runtime class selects;
    // Java applies no conversion.
    return getClass() == PersistentCacheTileDataSource.class ? PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_getCapacity(this.swigCPtr, this) : PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_getCapacitySwigExplicitPersistentCacheTileDataSource(this.swigCPtr, this);
  }
  
  public void setCapacity(long capacity)
  {
    if (getClass() == PersistentCacheTileDataSource.class) {
      // Any long, including 0 or a negative value, is passed to native code unchanged; no range
      // check happens on the Java side.
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_setCapacity(this.swigCPtr, this, capacity);
    } else {
      PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_setCapacitySwigExplicitPersistentCacheTileDataSource(this.swigCPtr, this, capacity);
    }
  }
  
  public String swigGetClassName()
  {
    return PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_swigGetClassName(this.swigCPtr, this);
  }
  
  public Object swigGetDirectorObject()
  {
    return PersistentCacheTileDataSourceModuleJNI.PersistentCacheTileDataSource_swigGetDirectorObject(this.swigCPtr, this);
  }
}
