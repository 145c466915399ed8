package com.renvinor.graphics;

import static com.renvinor.graphics.BitmapTest.RGBA_3X2;
import static com.renvinor.graphics.BitmapTest.ints;
import static com.renvinor.graphics.BitmapTest.vector;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.renvinor.RenvinorTest;
import com.renvinor.vectortiles.VectorTileData;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import org.junit.Test;

public class RasterTileBitmapTest extends RenvinorTest {
  @Test
  public void tilesGiveTheirContentsBack() {
    Bitmap bitmap = new Bitmap(vector(RGBA_3X2), 3, 2, ColorFormat.COLOR_FORMAT_RGBA, 12, false);
    UnsignedCharVector png = new RasterTileBitmap(bitmap).getCompressed();
    assertArrayEquals(RGBA_3X2, ints(Bitmap.createFromCompressed(png, false).getPixelDataCopy()));
    RasterTileBitmap compressed = new RasterTileBitmap(png);
    assertArrayEquals(ints(png), ints(compressed.getCompressed()));
    assertEquals(3, compressed.getBitmap().getWidth());
    assertArrayEquals(RGBA_3X2, ints(compressed.getBitmap().getPixelDataCopy()));
    assertArrayEquals(new int[] {1, 200, 3}, ints(new VectorTileData(vector(1, 200, 3)).getData()));
  }
}
