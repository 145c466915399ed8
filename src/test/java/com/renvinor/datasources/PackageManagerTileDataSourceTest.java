/*
 * Builds a package manager over a folder holding three tile files, each marking its tiles with its
 * own prefix. Checks that a package manager tile source answers each tile from the expected
 * package.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapTile;
import com.renvinor.packagemanager.PackageManager;
import java.io.File;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class PackageManagerTileDataSourceTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void tilesComeFromTheFirstInstalledPackageThatHasThem() throws Exception {
    Tiles.mbtiles(new File(folder.getRoot(), "b.mbtiles"), "b ", new int[] {3, 1, 2}, new int[] {3, 1, 3});
    Tiles.mbtiles(new File(folder.getRoot(), "a.mbtiles"), "a ", new int[] {3, 1, 2});
    Tiles.mbtiles(new File(folder.getRoot(), "c.db"), "c ", new int[] {3, 0, 0});
    PackageManagerTileDataSource source = new PackageManagerTileDataSource(new PackageManager(folder.getRoot().getPath()));
    // Both a and b hold 3/1/2. The prefix "a " shows that a's copy is the one returned.
    assertEquals("a 3/1/2", Tiles.text(source.loadTile(new MapTile(1, 2, 3, 0)).getData()));
    // Tile 3/1/3 exists only in b, so b answers it.
    assertEquals("b 3/1/3", Tiles.text(source.loadTile(new MapTile(1, 3, 3, 0)).getData()));
    assertNull(source.loadTile(new MapTile(0, 0, 3, 0))); // only in a file that is no package
  }
}
