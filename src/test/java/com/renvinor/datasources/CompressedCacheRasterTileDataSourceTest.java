/*
 * Wraps a counting Java source in a compressed in-memory cache and counts source loads. Repeated
 * loads must be served from the cache. A change notice with removal must drop cached tiles,
 * whichever side sends it. Eviction must follow least recent use under a byte capacity.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapTile;
import java.util.List;
import org.junit.Test;

public class CompressedCacheRasterTileDataSourceTest extends RenvinorTest {
  private final Tiles.CountingSource source = new Tiles.CountingSource();
  private final CompressedCacheRasterTileDataSource cache = new CompressedCacheRasterTileDataSource(source);

  /**
   * Loads tile x, 2 at zoom 3, whose text is "3/x/2".
   */
  private String load(int x) {
    return Tiles.text(cache.loadTile(new MapTile(x, 2, 3, 0)));
  }

  @Test
  public void javaSourceLoadsThroughTheCacheAndHearsItsChanges() {
    assertEquals("3/1/2", load(1));
    assertEquals("3/1/2", load(1));
    assertEquals(1, source.loads);
    // Zoom 6 lies past the source's maximum of 5, so no tile comes back.
    assertNull(cache.loadTile(new MapTile(0, 0, 6, 0)));
    // A notice without removal keeps the cached tile, so the next load makes no source call.
    cache.notifyTilesChanged(TilesType.TILES_TYPE_VISIBLE, false);
    load(1);
    assertEquals(1, source.loads);
    cache.notifyTilesChanged(TilesType.TILES_TYPE_BOTH, true);
    load(1);
    assertEquals(2, source.loads);
    // A notice sent by the source itself also reaches the cache, which drops the tile and loads it
    // again.
    source.notifyTilesChanged(TilesType.TILES_TYPE_PRELOADING, true);
    load(1);
    assertEquals(3, source.loads);
    assertEquals(List.of("TILES_TYPE_VISIBLE false", "TILES_TYPE_BOTH true", "TILES_TYPE_PRELOADING true"), source.changes);
  }

  @Test
  public void leastRecentlyUsedTilesGoPastTheCapacity() {
    cache.setCapacity(10); // two tiles of 5 bytes
    // There is room for two tiles. Tiles 1 and 2 miss and 1 hits. Tile 3 misses and evicts 2, the
    // least recently used. Tile 1 hits, and 2 misses again.
    for (int x : new int[] {1, 2, 1, 3, 1, 2}) load(x);
    assertEquals(4, source.loads); // 1, 2, 3 and 2 again
  }
}
