/*
 * Checks that an asset raster source fills its {zoom}/{x}/{y} path template from each tile and
 * reads that asset. It also checks that a Java subclass overriding buildAssetPath decides the
 * path, while super still gives the template path.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapTile;
import com.renvinor.utils.AssetUtils;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

public class AssetRasterTileDataSourceTest extends RenvinorTest {
  @Test
  public void tilesComeFromTheAssetPathTemplateOrTheJavaOverride() {
    // Registers the Robolectric application's assets as the place tiles are read from, before any
    // tile loads.
    AssetUtils.setAssetManagerPointer(RuntimeEnvironment.getApplication().getAssets());
    AssetRasterTileDataSource assets = new AssetRasterTileDataSource(2, 5, "tiles/{zoom}/{x}/{y}.txt");
    assertEquals("3/1/2", Tiles.text(assets.loadTile(new MapTile(1, 2, 3, 0))));
    // Tile 1, 3 at zoom 3 maps to tiles/3/1/3.txt, for which the test expects no asset.
    assertNull(assets.loadTile(new MapTile(1, 3, 3, 0)));
    AssetRasterTileDataSource custom = new AssetRasterTileDataSource(2, 5, "tiles/{zoom}/{x}/{y}.txt") {
      @Override
      protected String buildAssetPath(MapTile tile) {
        return tile.getZoom() == 2 ? "tiny.png" : super.buildAssetPath(tile);
      }
    };
    // Zoom 2 takes the override's tiny.png, whose decoded bitmap is 3 px wide.
    assertEquals(3, custom.loadTile(new MapTile(0, 0, 2, 0)).getBitmap().getWidth());
    assertEquals("3/1/2", Tiles.text(custom.loadTile(new MapTile(1, 2, 3, 0))));
    // Zoom 1 lies below the source's zoom range of 2 to 5 and is expected to give null.
    assertNull(custom.loadTile(new MapTile(0, 0, 1, 0)));
  }
}
