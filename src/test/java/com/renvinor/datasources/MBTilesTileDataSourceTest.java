/*
 * Writes MBTiles files through Tiles.mbtiles and checks raster and vector MBTiles sources against
 * them. The sources must find XYZ tiles by their flipped TMS row and keep to their zoom range.
 * They must also log an error naming a missing file.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapTile;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLog;

public class MBTilesTileDataSourceTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private String mbtiles(int[]... tiles) throws Exception {
    return Tiles.mbtiles(new File(folder.getRoot(), "tiles.mbtiles"), "", tiles);
  }

  @Test
  public void tilesComeFromTheFileByTmsRow() throws Exception {
    // Stored rows are flipped: 3/1/2 sits at row 7 − 2 = 5 and 3/1/5 at row 2. Getting the right
    // text back proves the source flips the row back.
    String path = mbtiles(new int[] {3, 1, 2}, new int[] {3, 1, 5}, new int[] {6, 0, 0});
    MBTilesRasterTileDataSource raster = new MBTilesRasterTileDataSource(2, 5, path);
    assertEquals("3/1/2", Tiles.text(raster.loadTile(new MapTile(1, 2, 3, 0))));
    // No tile 3/1/3 was written.
    assertNull(raster.loadTile(new MapTile(1, 3, 3, 0)));
    // Tile 6/0/0 is in the file but past the source's maximum zoom of 5.
    assertNull(raster.loadTile(new MapTile(0, 0, 6, 0)));
    MBTilesVectorTileDataSource vector = new MBTilesVectorTileDataSource(2, 5, path);
    assertEquals("3/1/5", Tiles.text(vector.loadTile(new MapTile(1, 5, 3, 0)).getData()));
  }

  @Test
  public void missingFileGivesNullAndAnError() {
    MBTilesVectorTileDataSource vector = new MBTilesVectorTileDataSource(0, 5, new File(folder.getRoot(), "none.mbtiles").getPath());
    assertNull(vector.loadTile(new MapTile(0, 0, 0, 0)));
    assertTrue(ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg.contains("none.mbtiles"));
  }
}
