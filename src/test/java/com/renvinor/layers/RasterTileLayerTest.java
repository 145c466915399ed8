/*
 * Checks which raster tiles a layer requests from its source under a stub view. First come the
 * view's own tiles, then the ring around them once preloading is on, and then a lower zoom under a
 * negative bias. The test also covers reloads after eviction from a byte-limited texture cache,
 * after caches are cleared and after tiles change, plus numbering from the north-west corner.
 * Source records each load by name, so the assertions compare the order and count of loads.
 */
package com.renvinor.layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapTile;
import com.renvinor.datasources.RasterTileDataSource;
import com.renvinor.datasources.Tiles;
import com.renvinor.graphics.RasterTileBitmap;
import com.renvinor.stubs.MapView;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;

public class RasterTileLayerTest extends RenvinorTest {
  /** Zoom 0 to 10; a tile's data is its "zoom/x/y/frame" (7 bytes at zoom 2). Notes its loads and whether the layer was idle then. */
  public static class Source extends RasterTileDataSource {
    public final List<String> loads = new ArrayList<>();
    public Layer layer;
    public boolean idle;

    public Source() {
      super(0, 10);
    }

    @Override
    public RasterTileBitmap loadTile(MapTile tile) {
      String name = tile.getZoom() + "/" + tile.getX() + "/" + tile.getY() + "/" + tile.getFrameNr();
      loads.add(name);
      // Set when any load runs while the layer reports no update in progress, and it stays set
      // after that.
      idle |= layer != null && !layer.isUpdateInProgress();
      return new RasterTileBitmap(Tiles.vector(name));
    }
  }

  static class Listener extends TileLoadListener {
    int visible, preloading;

    @Override
    public void onVisibleTilesLoaded() {
      visible++;
    }

    @Override
    public void onPreloadingTilesLoaded() {
      preloading++;
    }
  }

  /** 256 px at 160 dpi on zoom 2 around the origin: the view spans one tile, so it covers the middle 2 x 2 of zoom 2's 4 x 4. */
  public static MapView view(Layer layer) {
    MapView view = new MapView();
    view.setViewport(256, 256, 160);
    view.setCamera(new MapPos(0, 0), 2, 0, 90);
    view.addLayer(layer);
    return view;
  }

  static List<String> tiles(String... names) {
    return Arrays.asList(names);
  }

  @Test
  public void loadsTheTilesOfTheViewThenTheRingAroundItAndTellsItsListener() {
    Source source = new Source();
    RasterTileLayer layer = new RasterTileLayer(source);
    source.layer = layer;
    Listener listener = new Listener();
    layer.setTileLoadListener(listener);
    MapView view = view(layer);
    view.renderFrame();
    assertEquals(new HashSet<>(tiles("2/1/1/0", "2/2/1/0", "2/1/2/0", "2/2/2/0")), new HashSet<>(source.loads));
    assertEquals(4, source.loads.size());
    // Every load happened during an update, and that update has finished by the time renderFrame
    // returns.
    assertFalse(source.idle || layer.isUpdateInProgress());
    assertEquals(1, listener.visible);
    view.renderFrame();
    assertEquals(4, source.loads.size());
    assertEquals(1, listener.visible);

    layer.setPreloading(true);
    view.renderFrame();
    // Preloading loads the other 12 tiles of zoom 2's 4 x 4 grid and reports them through the
    // preloading callback only.
    assertEquals(16, source.loads.size());
    assertEquals(1, listener.visible);
    assertEquals(1, listener.preloading);

    layer.setZoomLevelBias(-1);
    view.renderFrame();
    // A bias of -1 makes a view at zoom 2 load the four zoom 1 tiles.
    assertEquals(new HashSet<>(tiles("1/0/0/0", "1/1/0/0", "1/0/1/0", "1/1/1/0")), new HashSet<>(source.loads.subList(16, source.loads.size())));
  }

  @Test
  public void keepsItsTilesWithinTheTextureCacheCapacityAndDropsThemWhenAskedOrChanged() {
    Source source = new Source();
    RasterTileLayer layer = new RasterTileLayer(source);
    // 28 bytes hold four 7-byte zoom 2 tiles and no more.
    layer.setTextureCacheCapacity(4 * 7);
    MapView view = view(layer);
    view.renderFrame();
    view.setCamera(new MapPos(1e7, 1e7), 2, 0, 90);
    view.renderFrame();
    // At 1e7, 1e7 the view covers columns 2 and 3 of rows 0 and 1. Tile 2/2/1 is already cached,
    // so three tiles load and three older ones are evicted.
    assertEquals(tiles("2/2/0/0", "2/3/0/0", "2/3/1/0"), source.loads.subList(4, 7));
    view.setCamera(new MapPos(0, 0), 2, 0, 90);
    view.renderFrame();
    // Back at the origin, 2/2/1 is still cached, so only the three evicted tiles load again.
    assertEquals(tiles("2/1/1/0", "2/1/2/0", "2/2/2/0"), source.loads.subList(7, 10));
    layer.setTextureCacheCapacity(1 << 20);
    view.renderFrame();
    assertEquals(10, source.loads.size());
    layer.clearTileCaches(true);
    view.renderFrame();
    // Clearing drops all four cached tiles, so they load again, and the same happens after the
    // source reports changed tiles.
    assertEquals(14, source.loads.size());
    source.notifyTilesChanged(false);
    view.renderFrame();
    assertEquals(18, source.loads.size());
  }

  @Test
  public void numbersTilesFromTheNorthWestCorner() {
    RasterTileLayer layer = new RasterTileLayer(new Source());
    MapTile tile = layer.calculateMapTile(new MapPos(1000, 1000), 2);
    // This text is ordered x/y/zoom. (1000, 1000) lies just east and north of the centre, which
    // gives column 2 and row 1 counted from the north-west.
    assertEquals("2/1/2", tile.getX() + "/" + tile.getY() + "/" + tile.getZoom());
    MapPos origin = layer.calculateMapTileOrigin(tile);
    assertEquals(0, origin.getX(), 1e-6);
    // Tile 2/1 spans 0 to 20037508.34 / 2 on both axes, so its origin is the north-west corner,
    // (0, 20037508.34 / 2).
    assertEquals(20037508.342789244 / 2, origin.getY(), 1e-6);
  }
}
