/*
 * Checks that a raster tile made from a bitmap or from compressed bytes gives back both forms, and
 * that vector tile data returns its bytes unchanged.
 */
package com.renvinor.graphics;

import static com.renvinor.graphics.BitmapTest.ints;
import static com.renvinor.graphics.BitmapTest.vector;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.renvinor.RenvinorTest;
import com.renvinor.vectortiles.VectorTileData;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import org.junit.Test;

public class RasterTileBitmapTest extends RenvinorTest {
  private static final int[] RGBA_2X1 = {1, 2, 3, 4, 250, 251, 252, 253};

  @Test
  public void tilesGiveTheirContentsBack() {
    Bitmap bitmap = new Bitmap(vector(RGBA_2X1), 2, 1, ColorFormat.COLOR_FORMAT_RGBA, 8, false);
    // A tile made from a bitmap produces compressed bytes that decode to the same pixels.
    UnsignedCharVector png = new RasterTileBitmap(bitmap).getCompressed();
    assertArrayEquals(RGBA_2X1, ints(Bitmap.createFromCompressed(png, false).getPixelDataCopy()));
    RasterTileBitmap compressed = new RasterTileBitmap(png);
    // A tile made from compressed bytes returns them byte for byte and also decodes them to its
    // bitmap.
    assertArrayEquals(ints(png), ints(compressed.getCompressed()));
    assertEquals(2, compressed.getBitmap().getWidth());
    assertArrayEquals(RGBA_2X1, ints(compressed.getBitmap().getPixelDataCopy()));
    assertArrayEquals(new int[] {1, 200, 3}, ints(new VectorTileData(vector(1, 200, 3)).getData()));
  }
}
