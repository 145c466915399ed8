package com.renvinor.datasources;

import com.renvinor.core.MapTile;
import com.renvinor.graphics.BitmapTest;
import com.renvinor.graphics.RasterTileBitmap;
import com.renvinor.wrappedcommons.UnsignedCharVector;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Tile bytes as text for the tile source tests, and a Java source that counts its loads. */
public class Tiles {
  public static UnsignedCharVector vector(String text) {
    return BitmapTest.vector(text.getBytes(StandardCharsets.UTF_8));
  }

  public static String text(UnsignedCharVector vector) {
    int[] values = BitmapTest.ints(vector);
    byte[] bytes = new byte[values.length];
    for (int i = 0; i < bytes.length; i++) bytes[i] = (byte) values[i];
    return new String(bytes, StandardCharsets.UTF_8);
  }

  public static String text(RasterTileBitmap bitmap) {
    return bitmap == null ? null : text(bitmap.getCompressed());
  }

  /** Zoom 2 to 5; a tile's bytes are its "zoom/x/y". */
  public static class CountingSource extends RasterTileDataSource {
    public int loads;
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
      super.notifyTilesChanged(tilesType, removeTiles);
    }
  }
}
