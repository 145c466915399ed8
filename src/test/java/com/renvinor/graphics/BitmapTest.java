/*
 * Checks Bitmap through raw pixel buffers. It covers lossless PNG and internal encoding round
 * trips, JPEG decoding and a hand-built 16-bit PNG, size padding and its removal, conversion of
 * other colour formats to RGBA, cutting and resizing, and null for bytes that cannot be decoded.
 * The vector and ints helpers convert between Java ints and the unsigned byte vector, and other
 * tests reuse them.
 */
package com.renvinor.graphics;

import static com.renvinor.graphics.ColorFormat.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.RenvinorTest;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import javax.imageio.ImageIO;
import org.junit.Test;

public class BitmapTest extends RenvinorTest {
  /**
   * 24 bytes make three 4-byte RGBA pixels on each of two rows, so one row takes 12 bytes.
   */
  private static final int[] RGBA_3X2 = {1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21, 22, 23, 255};

  public static UnsignedCharVector vector(int... values) {
    UnsignedCharVector vector = new UnsignedCharVector();
    // Masking with 0xFF keeps every stored value in 0..255, so -1 or 256 wraps instead of failing.
    for (int value : values) vector.add((short) (value & 0xFF));
    return vector;
  }

  public static UnsignedCharVector vector(byte[] bytes) {
    UnsignedCharVector vector = new UnsignedCharVector();
    for (byte value : bytes) vector.add((short) (value & 0xFF));
    return vector;
  }

  public static int[] ints(UnsignedCharVector vector) {
    int[] values = new int[(int) vector.size()];
    for (int i = 0; i < values.length; i++) values[i] = vector.get(i);
    return values;
  }

  @Test
  public void pngAndInternalDataDecodeToTheSamePixels() throws Exception {
    Bitmap bitmap = new Bitmap(vector(RGBA_3X2), 3, 2, COLOR_FORMAT_RGBA, 12, false);
    assertEquals(4, bitmap.getBytesPerPixel());
    // Both encodings must keep every byte, the width and the colour format for the pixels to match
    // exactly.
    for (UnsignedCharVector data : new UnsignedCharVector[] {bitmap.compressToPng(), bitmap.compressToInternal()}) {
      Bitmap decoded = Bitmap.createFromCompressed(data, false);
      assertEquals(COLOR_FORMAT_RGBA, decoded.getColorFormat());
      assertEquals(3, decoded.getWidth());
      assertArrayEquals(RGBA_3X2, ints(decoded.getPixelDataCopy()));
    }
    BufferedImage image = new BufferedImage(4, 3, BufferedImage.TYPE_INT_RGB);
    for (int i = 0; i < 12; i++) image.setRGB(i % 4, i / 4, 0xC86432);
    ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
    ImageIO.write(image, "jpg", jpeg);
    Bitmap decoded = Bitmap.createFromCompressed(vector(jpeg.toByteArray()), false);
    assertEquals(COLOR_FORMAT_RGB, decoded.getColorFormat());
    assertEquals(3, decoded.getHeight());
    int[] pixels = ints(decoded.getPixelDataCopy());
    // JPEG is lossy, hence the tolerance of 6. At 3 bytes per pixel, index 33 is the red and 35
    // the blue of the last of the 12 pixels, set to 0xC8 and 0x32.
    assertEquals(0xC8, pixels[33], 6);
    assertEquals(0x32, pixels[35], 6);
    // 1x1 RGB with 16-bit samples and no gAMA/sRGB chunk: the high bytes are the sRGB values
    byte[] ihdr = {0, 0, 0, 1, 0, 0, 0, 1, 16, 2, 0, 0, 0};
    java.util.zip.Deflater deflater = new java.util.zip.Deflater();
    // By the PNG format, the leading 0 is the row's filter type (none), followed by three
    // big-endian 16-bit samples.
    deflater.setInput(new byte[] {0, (byte) 0x80, (byte) 0x80, 0x40, 0x40, (byte) 0xC0, (byte) 0xC0});
    deflater.finish();
    byte[] idat = new byte[64];
    // The deflated stream fits in 64 bytes here, and the array is cut to the byte count that
    // deflate reports.
    idat = java.util.Arrays.copyOf(idat, deflater.deflate(idat));
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    png.write(new byte[] {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
    chunk(png, "IHDR", ihdr);
    chunk(png, "IDAT", idat);
    chunk(png, "IEND", new byte[0]);
    decoded = Bitmap.createFromCompressed(vector(png.toByteArray()), false);
    assertArrayEquals(new int[] {128, 64, 192}, ints(decoded.getPixelDataCopy()));
  }

  /**
   * Writes one PNG chunk: the big-endian data length, the four-letter type, the data, then a
   * CRC-32 over the type and data.
   */
  private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws Exception {
    java.io.DataOutputStream stream = new java.io.DataOutputStream(out);
    java.util.zip.CRC32 crc = new java.util.zip.CRC32();
    crc.update(type.getBytes("US-ASCII"));
    crc.update(data);
    stream.writeInt(data.length);
    stream.writeBytes(type);
    stream.write(data);
    stream.writeInt((int) crc.getValue());
  }

  @Test
  public void paddedBitmapKeepsItsOriginalSizeAndUnpadsToIt() {
    Bitmap padded = new Bitmap(vector(RGBA_3X2), 3, 2, COLOR_FORMAT_RGBA, 12, true);
    // Padding rounds the width 3 up to 4 while the height 2 stays. 4 x 2 pixels of 4 bytes give
    // the 32 bytes below, and the original size is kept apart.
    assertEquals(4, padded.getWidth());
    assertEquals(3, padded.getOrigWidth());
    assertEquals(2, padded.getOrigHeight());
    assertEquals(32, padded.getPixelDataCopy().size());
    assertArrayEquals(RGBA_3X2, ints(padded.getUnpaddedBitmap().getPixelDataCopy()));
    Bitmap decoded = Bitmap.createFromCompressed(padded.compressToInternal(), true);
    assertArrayEquals(ints(padded.getPixelDataCopy()), ints(decoded.getPixelDataCopy()));
  }

  private static int[] rgba(ColorFormat format, int... pixel) {
    Bitmap bitmap = new Bitmap(vector(pixel), 1, 1, format, pixel.length, false);
    return ints(bitmap.getRGBABitmap(false).getPixelDataCopy());
  }

  @Test
  public void derivedBitmaps() {
    assertArrayEquals(new int[] {9, 9, 9, 255}, rgba(COLOR_FORMAT_GRAYSCALE, 9));
    assertArrayEquals(new int[] {9, 9, 9, 7}, rgba(COLOR_FORMAT_GRAYSCALE_ALPHA, 9, 7));
    assertArrayEquals(new int[] {1, 2, 3, 255}, rgba(COLOR_FORMAT_RGB, 1, 2, 3));
    assertArrayEquals(new int[] {3, 2, 1, 4}, rgba(COLOR_FORMAT_BGRA, 1, 2, 3, 4));
    // The bytes form 0x1234 low byte first. Its nibbles 1, 2, 3, 4 become R, G, B, A, each
    // multiplied by 17, so 1 becomes 0x11.
    assertArrayEquals(new int[] {0x11, 0x22, 0x33, 0x44}, rgba(COLOR_FORMAT_RGBA_4444, 0x34, 0x12));
    // 0xF81F splits 5-6-5 into full red, zero green and full blue.
    assertArrayEquals(new int[] {255, 0, 255, 255}, rgba(COLOR_FORMAT_RGB_565, 0x1F, 0xF8));
    Bitmap bitmap = new Bitmap(vector(RGBA_3X2), 3, 2, COLOR_FORMAT_RGBA, 12, false);
    // The region 2 wide and 1 high at (1, 1) holds the second and third pixels of row 1, which are
    // bytes 16 to 23.
    assertArrayEquals(new int[] {17, 18, 19, 20, 21, 22, 23, 255}, ints(bitmap.getSubBitmap(1, 1, 2, 1, false).getPixelDataCopy()));
    // Starting at x 2 with width 2 reaches past the 3-pixel width, so null comes back.
    assertNull(bitmap.getSubBitmap(2, 0, 2, 1, false));
    Bitmap gray = new Bitmap(vector(0, 100, 200, 40), 2, 2, COLOR_FORMAT_GRAYSCALE, 2, false);
    // Shrinking to one pixel averages all four: (0 + 100 + 200 + 40) / 4 = 85.
    assertArrayEquals(new int[] {85}, ints(gray.getResizedBitmap(1, 1, false).getPixelDataCopy()));
    Bitmap enlarged = gray.getResizedBitmap(3, 3, true);
    assertEquals(4, enlarged.getWidth());
    // Corners keep their values and the points between are interpolated, for example 50 between 0
    // and 100 and 85 in the centre. Padding to 4 x 4 adds zeros on the right and bottom.
    assertArrayEquals(new int[] {0, 50, 100, 0, 100, 85, 70, 0, 200, 120, 40, 0, 0, 0, 0, 0}, ints(enlarged.getPixelDataCopy()));
  }

  @Test
  public void undecodableBytesGiveNull() {
    assertNull(Bitmap.createFromCompressed(vector(1, 2, 3), false));
    int[] png = ints(new Bitmap(vector(RGBA_3X2), 3, 2, COLOR_FORMAT_RGBA, 12, false).compressToPng());
    // A valid PNG cut short at 40 bytes.
    assertNull(Bitmap.createFromCompressed(vector(java.util.Arrays.copyOf(png, 40)), false));
    // A JPEG start-of-image marker followed at once by the end-of-image marker, with nothing
    // between.
    assertNull(Bitmap.createFromCompressed(vector(0xFF, 0xD8, 0xFF, 0xD9), false));
    assertNull(Bitmap.createFromCompressed(vector('R', 'V', 'B', 'M', 3, 0, 0, 0, 2, 0, 0, 0, 4, 0, 0, 0, 1, 2), false));
  }
}
