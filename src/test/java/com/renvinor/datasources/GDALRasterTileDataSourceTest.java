/*
 * Checks that a GDAL-backed raster source reprojects files into EPSG:3857 tiles, starting with a
 * WGS84 ASCII grid. For the grid it checks the extent, the band values and the nodata cell pixel
 * by pixel. An indexed-colour PNG placed by a world file must keep its palette colours through the
 * warp. A missing file must give null tiles and a logged error naming it. Tiles are decoded with
 * Bitmap.createFromCompressed and read as RGBA ints through BitmapTest.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapTile;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.BitmapTest;
import java.awt.image.BufferedImage;
import java.awt.image.IndexColorModel;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import javax.imageio.ImageIO;
import org.robolectric.shadows.ShadowLog;

public class GDALRasterTileDataSourceTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** RGBA of the pixel x, y of a 256-px tile. */
  private static int[] pixel(int[] rgba, int x, int y) {
    // Each pixel is four bytes in row-major order, so pixel 57, 85 starts at (85 · 256 + 57) · 4 =
    // 87268.
    return Arrays.copyOfRange(rgba, (y * 256 + x) * 4, (y * 256 + x) * 4 + 4);
  }

  @Test
  public void gridIsWarpedIntoPngTilesOfEpsg3857() throws Exception {
    // 2 x 2 cells of 5 degrees from 0, 0 in WGS84; the north-west cell has no data.
    File grid = folder.newFile("grid.asc");
    // Rows run north to south. The first data row holds the north-west nodata cell and 200; the
    // second holds 100 and 50.
    Files.writeString(grid.toPath(), "ncols 2\nnrows 2\nxllcorner 0\nyllcorner 0\ncellsize 5\nNODATA_value -9999\n-9999 200\n100 50\n");
    Files.writeString(folder.newFile("grid.prj").toPath(),
        "GEOGCS[\"GCS_WGS_1984\",DATUM[\"D_WGS_1984\",SPHEROID[\"WGS_1984\",6378137,298.257223563]],PRIMEM[\"Greenwich\",0],UNIT[\"Degree\",0.0174532925199433]]");
    GDALRasterTileDataSource source = new GDALRasterTileDataSource(0, 10, grid.getPath());
    MapBounds extent = source.getDataExtent();
    assertEquals(0, extent.getMin().getX(), 1);
    assertEquals(0, extent.getMin().getY(), 1);
    // Ten degrees east is 10 · π / 180 · 6378137 ≈ 1113195 m. The y bound is the Mercator northing
    // of 10 degrees, which is larger because Mercator stretches with latitude.
    assertEquals(1113195, extent.getMax().getX(), 1);
    assertEquals(1118890, extent.getMax().getY(), 1);
    // Tile 16, 15 of zoom 5 spans 0 to 11.25 degrees east and 0 to 11.18 north: the cells' centres fall
    // on pixels 57 and 171 across, 85 and 199 down.
    Bitmap tile = Bitmap.createFromCompressed(source.loadTile(new MapTile(16, 15, 5, 0)).getData(), false);
    int[] rgba = BitmapTest.ints(tile.getRGBABitmap(false).getPixelDataCopy());
    // The nodata cell comes out fully transparent. Each valued cell repeats its single band value
    // in red, green and blue with full alpha.
    assertArrayEquals(new int[] {0, 0, 0, 0}, pixel(rgba, 57, 85));
    assertArrayEquals(new int[] {200, 200, 200, 255}, pixel(rgba, 171, 85));
    assertArrayEquals(new int[] {100, 100, 100, 255}, pixel(rgba, 57, 199));
    assertArrayEquals(new int[] {50, 50, 50, 255}, pixel(rgba, 171, 199));
    // Pixel 250 lies near 250 / 256 · 11.25 ≈ 10.99 degrees east, past the grid's 10-degree edge,
    // so it is transparent.
    assertEquals(0, pixel(rgba, 250, 5)[3]);
    // Tile 0, 0 of zoom 5 lies far from the grid and gives no tile at all rather than an empty
    // one.
    assertNull(source.loadTile(new MapTile(0, 0, 5, 0)));

    // A 2 x 2 palette PNG in EPSG:3857 that covers tile 0/0/1: each cell is 128 px there.
    byte[] red = {(byte) 200, 0, 0, (byte) 255}, green = {30, (byte) 255, 0, (byte) 255}, blue = {40, 0, (byte) 255, 0};
    BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_BYTE_BINARY, new IndexColorModel(2, 4, red, green, blue));
    // The top row gets indices 0 and 1, the bottom row 2 and 3.
    image.getRaster().setPixels(0, 0, 2, 2, new int[] {0, 1, 2, 3});
    File png = folder.newFile("palette.png");
    ImageIO.write(image, "png", png);
    // A pixel is 10018754.17 m, and the centre of the upper-left pixel sits at -15028131.26,
    // 15028131.26. The image therefore spans -20037508.34 to 0 in x and 0 to 20037508.34 in y, the
    // north-west quadrant that tile 0, 0 of zoom 1 covers.
    Files.writeString(folder.newFile("palette.pgw").toPath(), "10018754.17\n0\n0\n-10018754.17\n-15028131.26\n15028131.26\n");
    // The auxiliary file gives GDAL the image's EPSG:3857 coordinate system, which a world file
    // has no field for.
    Files.writeString(folder.newFile("palette.png.aux.xml").toPath(), "<PAMDataset><SRS>EPSG:3857</SRS></PAMDataset>");
    tile = Bitmap.createFromCompressed(new GDALRasterTileDataSource(0, 10, png.getPath()).loadTile(new MapTile(0, 0, 1, 0)).getData(), false);
    rgba = BitmapTest.ints(tile.getRGBABitmap(false).getPixelDataCopy());
    // Pixels 64 and 191 fall in the middle of the 128-px cells: top-left is index 0, top-right
    // index 1, bottom-right index 3.
    assertArrayEquals(new int[] {200, 30, 40, 255}, pixel(rgba, 64, 64));
    assertArrayEquals(new int[] {0, 255, 0, 255}, pixel(rgba, 191, 64));
    assertArrayEquals(new int[] {255, 255, 0, 255}, pixel(rgba, 191, 191));
  }

  @Test
  public void missingFileGivesNoTilesAndAnError() {
    GDALRasterTileDataSource source = new GDALRasterTileDataSource(0, 10, new File(folder.getRoot(), "none.tif").getPath());
    assertNull(source.loadTile(new MapTile(0, 0, 0, 0)));
    // The most recent log entry is expected to name the file that could not be opened.
    assertTrue(ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg.contains("none.tif"));
  }
}
