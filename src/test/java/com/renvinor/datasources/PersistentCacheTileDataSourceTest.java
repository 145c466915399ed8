/*
 * Checks the generic persistent tile cache over a counting source. It covers eviction by byte
 * capacity, a reopened file answering in cache-only mode without asking the source, and clear
 * emptying the cache. It also checks that, when one cache wraps another, the native cache calls
 * the Java overrides of loadTile and clear.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapTile;
import com.renvinor.core.TileData;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PersistentCacheTileDataSourceTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private final Tiles.CountingSource source = new Tiles.CountingSource();

  private static String load(PersistentCacheTileDataSource cache, int x) {
    TileData data = cache.loadTile(new MapTile(x, 2, 3, 0));
    // A null tile becomes null text, so cache-only misses can be asserted.
    return data == null ? null : Tiles.text(data.getData());
  }

  @Test
  public void tilesStayInTheFileWithinTheCapacityAndCacheOnlyModeAsksNoSource() {
    String path = new File(folder.getRoot(), "cache.db").getPath();
    PersistentCacheTileDataSource cache = new PersistentCacheTileDataSource(source, path);
    cache.setCapacity(10); // two tiles of 5 bytes
    // Loads 1, 2, 1, 3 with room for two 5-byte tiles. The second load of 1 hits, and 3 evicts 2
    // as least recently used.
    for (int x : new int[] {1, 2, 1, 3}) assertEquals("3/" + x + "/2", load(cache, x));
    assertEquals(3, source.loads);
    cache.close();
    cache = new PersistentCacheTileDataSource(source, path);
    cache.setCacheOnlyMode(true);
    assertEquals("3/1/2", load(cache, 1));
    // Tile 2 was evicted, and cache-only mode answers null instead of asking the source.
    assertNull(load(cache, 2));
    assertEquals(3, source.loads);
    cache.clear();
    // After clear even tile 1 is gone.
    assertNull(load(cache, 1));
    cache.setCacheOnlyMode(false);
    assertEquals("3/1/2", load(cache, 1));
    assertEquals(4, source.loads);
  }

  @Test
  public void javaOverridesAreTheOnesCalled() {
    int[] clears = {0};
    PersistentCacheTileDataSource inner = new PersistentCacheTileDataSource(source, new File(folder.getRoot(), "inner.db").getPath()) {
      @Override
      public TileData loadTile(MapTile tile) {
        // Tiles with x 0 never reach the inner cache or the source. A null from the outer cache
        // therefore shows the outer cache calls this override.
        return tile.getX() == 0 ? null : super.loadTile(tile);
      }

      @Override
      public void clear() {
        clears[0]++;
        super.clear();
      }
    };
    PersistentCacheTileDataSource outer = new PersistentCacheTileDataSource(inner, new File(folder.getRoot(), "outer.db").getPath());
    assertNull(load(outer, 0));
    assertEquals("3/1/2", load(outer, 1));
    // The source's notice with removal reaches the inner cache's clear override exactly once.
    source.notifyTilesChanged(TilesType.TILES_TYPE_BOTH, true);
    assertEquals(1, clears[0]);
    assertEquals("3/1/2", load(outer, 1)); // neither cache has it now
    assertEquals(2, source.loads);
  }
}
