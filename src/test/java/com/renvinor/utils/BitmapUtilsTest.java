/*
 * Checks bitmap loading from assets and from files against the known pixels of a small PNG, and
 * checks the round trip through an Android bitmap.
 */
package com.renvinor.utils;

import static com.renvinor.graphics.BitmapTest.ints;
import static com.renvinor.graphics.BitmapTest.vector;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.RenvinorTest;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.ColorFormat;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class BitmapUtilsTest extends RenvinorTest {
  private static final int[] TINY_PNG_PIXELS = {255, 0, 0, 255, 0, 255, 0, 128, 0, 0, 255, 0};

  @Test
  public void loadsBitmapsFromFilesAndAssets() {
    AssetUtils.setAssetManagerPointer(RuntimeEnvironment.getApplication().getAssets());
    assertArrayEquals(TINY_PNG_PIXELS, ints(BitmapUtils.loadBitmapFromAssets("tiny.png").getPixelDataCopy()));
    assertEquals(4, BitmapUtils.loadBitmapFromAssets("tiny.png", true).getWidth());
    assertArrayEquals(TINY_PNG_PIXELS, ints(BitmapUtils.loadBitmapFromFile("src/test/assets/tiny.png").getPixelDataCopy()));
    // A file that does not exist gives null rather than an exception.
    assertNull(BitmapUtils.loadBitmapFromFile("src/test/assets/missing.png", false));
  }

  @Test
  public void androidBitmapRoundTripsItsPixels() {
    // A 3 by 2 RGB bitmap has three bytes a pixel, so its second row starts with bytes 10, 11 and
    // 12.
    Bitmap bitmap = new Bitmap(vector(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18), 3, 2, ColorFormat.COLOR_FORMAT_RGB, 9, true);
    android.graphics.Bitmap androidBitmap = BitmapUtils.createAndroidBitmapFromBitmap(bitmap);
    assertEquals(3, androidBitmap.getWidth());
    // Pixel (0, 1) is the first pixel of the second row, whose bytes 10, 11 and 12 read back as
    // opaque ARGB 0xFF0A0B0C.
    assertEquals(0xFF0A0B0C, androidBitmap.getPixel(0, 1));
    Bitmap back = BitmapUtils.createBitmapFromAndroidBitmap(androidBitmap);
    // The pixels read back are compared with the original converted to RGBA, so the RGB source
    // gains an alpha channel on the way.
    assertArrayEquals(ints(bitmap.getRGBABitmap(false).getPixelDataCopy()), ints(back.getPixelDataCopy()));
  }
}
