package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapTile;
import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.Properties;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLog;

public class MBTilesTileDataSourceTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** An MBTiles file whose tile zoom/x/y (XYZ) holds "zoom/x/y", for each given {zoom, x, y}. */
  private String mbtiles(int[]... tiles) throws Exception {
    String path = new File(folder.getRoot(), "tiles.mbtiles").getPath();
    try (Connection db = org.sqlite.JDBC.createConnection("jdbc:sqlite:" + path, new Properties())) {
      db.createStatement().execute("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)");
      PreparedStatement insert = db.prepareStatement("INSERT INTO tiles VALUES (?, ?, ?, ?)");
      for (int[] t : tiles) {
        insert.setInt(1, t[0]);
        insert.setInt(2, t[1]);
        insert.setInt(3, (1 << t[0]) - 1 - t[2]);
        insert.setBytes(4, (t[0] + "/" + t[1] + "/" + t[2]).getBytes());
        insert.execute();
      }
    }
    return path;
  }

  @Test
  public void tilesComeFromTheFileByTmsRow() throws Exception {
    String path = mbtiles(new int[] {3, 1, 2}, new int[] {3, 1, 5}, new int[] {6, 0, 0});
    MBTilesRasterTileDataSource raster = new MBTilesRasterTileDataSource(2, 5, path);
    assertEquals("3/1/2", Tiles.text(raster.loadTile(new MapTile(1, 2, 3, 0))));
    assertNull(raster.loadTile(new MapTile(1, 3, 3, 0)));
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
