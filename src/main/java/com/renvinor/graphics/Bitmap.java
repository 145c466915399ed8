package com.renvinor.graphics;

import com.renvinor.wrappedcommons.UnsignedCharVector;

/** Pixel bitmap class.
 */
public class Bitmap {
  /**
   * When true, delete() frees the native bitmap. It is set to false before freeing so the bitmap
   * is never freed twice.
   */
  protected boolean swigCMemOwn;
  private long swigCPtr;

  public Bitmap(long cPtr, boolean cMemoryOwn) {
    swigCMemOwn = cMemoryOwn;
    swigCPtr = cPtr;
  }

  public static long getCPtr(Bitmap obj) {
    return (obj == null) ? 0 : obj.swigCPtr;
  }

  @SuppressWarnings("deprecation")
  @Override protected void finalize() {
    delete();
  }

  /**
   * Safe to call repeatedly and from finalize(). After the first call the pointer is 0 and nothing
   * more is freed.
   */
  public synchronized void delete() {
    if (swigCPtr != 0) {
      if (swigCMemOwn) {
        swigCMemOwn = false;
        BitmapModuleJNI.delete_Bitmap(swigCPtr);
      }
      swigCPtr = 0;
    }
  }

  /**
   * Equality is by native pointer, not pixel content. Two wrappers around the same native bitmap
   * are equal, and so are any two deleted ones, since both hold 0.
   */
  @Override
  public boolean equals(Object obj) {
    if (obj instanceof Bitmap) {
      return ((Bitmap)obj).swigCPtr == swigCPtr;
    }
    return false;
  }

  /**
   * Keeps only the low 32 bits of the pointer. Equal pointers give equal hashes, but distinct
   * bitmaps can collide.
   */
  @Override
  public int hashCode() {
    return (int)swigCPtr;
  }

  /**
    * Creates new bitmap. This constructor takes the pixel data as parameter and creates a new bitmap object.
    * The bitmap width and height must be given.
    * @param pixelData The bitmap pixel data.
    * @param width The bitmap width.
    * @param height The bitmap height.
    * @param colorFormat The color format to use.
    * @param bytesPerRow The number of bytes per row.
    * @param pow2Padding If true, the bitmap data is padded to power-of-2 width and height.
    */
  public Bitmap(UnsignedCharVector pixelData, long width, long height, ColorFormat colorFormat, int bytesPerRow, boolean pow2Padding) {
    // A null colorFormat throws NullPointerException from swigValue() before native code runs. The
    // pixelData wrapper is passed along with its pointer so it stays reachable during the call.
    this(BitmapModuleJNI.new_Bitmap(UnsignedCharVector.getCPtr(pixelData), pixelData, width, height, colorFormat.swigValue(), bytesPerRow, pow2Padding), true);
  }

  /**
    * Returns the width of the bitmap in pixels.
    * @return The width of the bitmap in pixels.
    */
  public long getWidth() {
    return BitmapModuleJNI.Bitmap_getWidth(swigCPtr, this);
  }

  /**
    * Returns the height of the bitmap in pixels.
    * @return The height of the bitmap in pixels.
    */
  public long getHeight() {
    return BitmapModuleJNI.Bitmap_getHeight(swigCPtr, this);
  }

  /**
    * Returns the original (unpadded) width of the bitmap in pixels.
    * @return The original width of the bitmap in pixels.
    */
  public long getOrigWidth() {
    return BitmapModuleJNI.Bitmap_getOrigWidth(swigCPtr, this);
  }

  /**
    * Returns the original (unpadded) height of the bitmap in pixels.
    * @return The original height of the bitmap in pixels.
    */
  public long getOrigHeight() {
    return BitmapModuleJNI.Bitmap_getOrigHeight(swigCPtr, this);
  }

  /**
    * Returns the color format used in the bitmap.
    * @return The color format of the bitmap.
    */
  public ColorFormat getColorFormat() {
    return ColorFormat.swigToEnum(BitmapModuleJNI.Bitmap_getColorFormat(swigCPtr, this));
  }

  /**
    * Returns the bytes per pixel used in the bitmap.
    * @return The bytes per pixel of the bitmap.
    */
  public long getBytesPerPixel() {
    return BitmapModuleJNI.Bitmap_getBytesPerPixel(swigCPtr, this);
  }

  /**
    * Returns a copy of the pixel data. The data is laid out in the color format specified by getColorFormat.
    * @return The bitmap pixel data according to colorFormat, or null, if there is no pixel data available.
    */
  public UnsignedCharVector getPixelDataCopy() {
    long cPtr = BitmapModuleJNI.Bitmap_getPixelDataCopy(swigCPtr, this);
    // A zero native result becomes null. A non-null vector owns its native buffer.
    return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);
  }

  /**
    * Compresses the bitmap to PNG format.
    * @return The PNG data, or null if not available.
    */
  public UnsignedCharVector compressToPng() {
    long cPtr = BitmapModuleJNI.Bitmap_compressToPng(swigCPtr, this);
    return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);
  }

  /**
   * Same null and ownership contract as compressToPng.
   */
  public UnsignedCharVector compressToInternal() {
    long cPtr = BitmapModuleJNI.Bitmap_compressToInternal(swigCPtr, this);
    return (cPtr == 0) ? null : new UnsignedCharVector(cPtr, true);
  }

  /**
    * Resizes the bitmap to a new size.
    * @param newWidth The new bitmap width.
    * @param newHeight The new bitmap height.
    * @param pow2Padding If true, the new bitmap data is padded to power-of-2 width and height.
    * @return A new bitmap with size newWidth x newHeight, or null.
    */
  public Bitmap getResizedBitmap(long newWidth, long newHeight, boolean pow2Padding) {
    long cPtr = BitmapModuleJNI.Bitmap_getResizedBitmap(swigCPtr, this, newWidth, newHeight, pow2Padding);
    // Every derived bitmap is a new owning wrapper, independent of this one's lifetime.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
    * Creates a subbitmap. This method returns a new bitmap with a given width,
    * height and offsetting the bitmap starting point.
    * @param offsetX The starting horizontal offset for the bitmap.
    * @param offsetY The starting vertical offset for the bitmap.
    * @param bitmapWidth The new bitmap width.
    * @param bitmapHeight The new bitmap height.
    * @param pow2Padding If true, the new bitmap data is padded to power-of-2 width and height.
    * @return The subbitmap.
    */
  public Bitmap getSubBitmap(int offsetX, int offsetY, int bitmapWidth, int bitmapHeight, boolean pow2Padding) {
    long cPtr = BitmapModuleJNI.Bitmap_getSubBitmap(swigCPtr, this, offsetX, offsetY, bitmapWidth, bitmapHeight, pow2Padding);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
    * Converts the bitmap to a RGBA bitmap.
    * @param pow2Padding If true, the new bitmap data is padded to power-of-2 width and height.
    * @return The RGBA bitmap.
    */
  public Bitmap getRGBABitmap(boolean pow2Padding) {
    long cPtr = BitmapModuleJNI.Bitmap_getRGBABitmap(swigCPtr, this, pow2Padding);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
    * Returns unpadded version of the bitmap.
    * @return The unpadded bitmap.
    */
  public Bitmap getUnpaddedBitmap() {
    long cPtr = BitmapModuleJNI.Bitmap_getUnpaddedBitmap(swigCPtr, this);
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

  /**
    * Constructor from a compressed bitmap data.
    * @param compressedData Binary data for the compressed bitmap.
    * @param pow2Padding If true, the new bitmap data is padded to power-of-2 width and height.
    * @return A Bitmap created from compressed data.
    */
  public static Bitmap createFromCompressed(UnsignedCharVector compressedData, boolean pow2Padding) {
    long cPtr = BitmapModuleJNI.Bitmap_createFromCompressed(UnsignedCharVector.getCPtr(compressedData), compressedData, pow2Padding);
    // Static, so it needs no existing bitmap. Undecodable data is expected to come back as a zero
    // pointer and thus null.
    return (cPtr == 0) ? null : new Bitmap(cPtr, true);
  }

}
