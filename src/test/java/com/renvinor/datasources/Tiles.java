/*
 * Helpers shared by the tile source tests. They write MBTiles files of text tiles and convert
 * between strings and unsigned char vectors through BitmapTest. They also provide a Java raster
 * source that makes each tile's bytes its own "zoom/x/y" and counts loads and change notices.
 * Tests compare tile contents as text, so the assertion shows where a tile came from.
 */
package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.BitmapTest;
import com.renvinor.graphics.RasterTileBitmap;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/** Tile bytes as text for the tile source tests, MBTiles files, and a Java source that counts its loads. */
public class Tiles {
  /** Writes an MBTiles file whose tile zoom/x/y (XYZ) holds prefix + "zoom/x/y", for each given {zoom, x, y}. */
  public static String mbtiles(File file, String prefix, int[]... tiles) throws Exception {
    // Opens the file with the SQLite JDBC driver directly; the try block closes the connection.
    try (Connection db = org.sqlite.JDBC.createConnection("jdbc:sqlite:" + file.getPath(), new Properties())) {
      // Only the tiles table is written, with no metadata. A file that already holds this table
      // makes CREATE TABLE fail.
      db.createStatement().execute("CREATE TABLE tiles (zoom_level INTEGER, tile_column INTEGER, tile_row INTEGER, tile_data BLOB)");
      PreparedStatement insert = db.prepareStatement("INSERT INTO tiles VALUES (?, ?, ?, ?)");
      for (int[] t : tiles) {
        insert.setInt(1, t[0]);
        insert.setInt(2, t[1]);
        // MBTiles rows count from the south: row = 2^zoom − 1 − y, so zoom 3, y 2 goes to row 5.
        insert.setInt(3, (1 << t[0]) - 1 - t[2]);
        insert.setBytes(4, (prefix + t[0] + "/" + t[1] + "/" + t[2]).getBytes());
        insert.execute();
      }
    }
    return file.getPath();
  }

  public static UnsignedCharVector vector(String text) {
    return BitmapTest.vector(text.getBytes(StandardCharsets.UTF_8));
  }

  public static String text(UnsignedCharVector vector) {
    int[] values = BitmapTest.ints(vector);
    byte[] bytes = new byte[values.length];
    // Each element is narrowed to a byte before UTF-8 decoding, so values above 127 keep their low
    // eight bits.
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) values[i];
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public static String text(RasterTileBitmap bitmap) {
    // A null bitmap gives null text, which lets tests use assertNull on the result.
    return bitmap == null ? null : text(bitmap.getCompressed());
  }

  /** Zoom 2 to 5; a tile's bytes are its "zoom/x/y". */
  public static class CountingSource extends RasterTileDataSource {
    /**
     * Counts every loadTile call, since this source keeps no tiles of its own.
     */
    public int loads;
    /**
     * Records each notice as "TYPE removeTiles", in arrival order.
     */
    public List<String> changes = new ArrayList<>();

    public CountingSource() {
      super(2, 5);
    }

    @Override
    public RasterTileBitmap loadTile(MapTile tile) {
      loads++;
      return new RasterTileBitmap(vector(tile.getZoom() + "/" + tile.getX() + "/" + tile.getY()));
    }

    @Override
    public void notifyTilesChanged(TilesType tilesType, boolean removeTiles) {
      changes.add(tilesType + " " + removeTiles);
      // Passing the notice on to the base is what lets caches wrapping this source hear it.
      super.notifyTilesChanged(tilesType, removeTiles);
    }
  }
}
