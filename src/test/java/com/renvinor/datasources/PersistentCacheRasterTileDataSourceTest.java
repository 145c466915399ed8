/*
 * Checks a persistent raster tile cache, backed by a database file, over a counting source. Tiles
 * must survive deleting the wrapper and reopening the same path. A change notice must drop them
 * only when told to remove. Least recently used tiles must go once a 10-byte capacity is exceeded.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapTile;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PersistentCacheRasterTileDataSourceTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  private final Tiles.CountingSource source = new Tiles.CountingSource();

  private static String load(RasterTileDataSource cache, int x) {
    return Tiles.text(cache.loadTile(new MapTile(x, 2, 3, 0)));
  }

  @Test
  public void tilesStayInTheFileUntilRemoved() throws Exception {
    String path = new File(folder.getRoot(), "cache.db").getPath();
    PersistentCacheRasterTileDataSource cache = new PersistentCacheRasterTileDataSource(source, path);
    assertEquals("3/1/2", load(cache, 1));
    // After the native object is deleted, a new one opened at the same path must serve the tile
    // without a second source load.
    cache.delete();
    cache = new PersistentCacheRasterTileDataSource(source, path);
    assertEquals("3/1/2", load(cache, 1));
    assertEquals(1, source.loads);
    // Without removal the cached tile stays, and the source is not asked again.
    cache.notifyTilesChanged(TilesType.TILES_TYPE_BOTH, false);
    load(cache, 1);
    assertEquals(1, source.loads);
    cache.notifyTilesChanged(TilesType.TILES_TYPE_BOTH, true);
    assertEquals("3/1/2", load(cache, 1));
    assertEquals(2, source.loads);
  }

  @Test
  public void leastRecentlyUsedTilesGoPastTheCapacity() {
    PersistentCacheRasterTileDataSource cache = new PersistentCacheRasterTileDataSource(source, new File(folder.getRoot(), "lru.db").getPath());
    cache.setCapacity(10); // two tiles of 5 bytes
    // Tiles 1 and 2 miss, 1 hits, 3 evicts 2, 1 hits, and 2 misses again, for four loads.
    for (int x : new int[] {1, 2, 1, 3, 1, 2}) load(cache, x);
    assertEquals(4, source.loads);
  }
}
