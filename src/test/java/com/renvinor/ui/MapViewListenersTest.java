/*
 * Drives the map view stub through frames, clicks and captured renderings to check what the view
 * reports back to Java. The tests cover the listener events of each frame stage, the vector
 * elements a click hits and their distances, and the redraw requests that layer, tile and element
 * changes raise. They also check the composed bitmap of half-transparent raster tiles with a popup
 * drawn by a Java override. Every test starts from a 256 by 256 viewport at 160 dpi, centred on
 * the origin at zoom 2.
 */
package com.renvinor.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapPos;
import com.renvinor.core.MapTile;
import com.renvinor.core.ScreenPos;
import com.renvinor.datasources.RasterTileDataSource;
import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.BitmapTest;
import com.renvinor.graphics.Color;
import com.renvinor.graphics.ColorFormat;
import com.renvinor.graphics.RasterTileBitmap;
import com.renvinor.layers.RasterTileLayer;
import com.renvinor.layers.VectorLayer;
import com.renvinor.stubs.MapView;
import com.renvinor.styles.BalloonPopupStyle;
import com.renvinor.vectorelements.BalloonPopup;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.VectorElementVector;
import java.lang.ref.Reference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class MapViewListenersTest extends RenvinorTest {
  /** One map pixel at zoom 2 (a 256-px tile is a quarter of the world), 160 dpi. */
  private static final double PIXEL = 2 * 20037508.342789244 / 4 / 256;
  /**
   * -1 as ARGB is 0xFFFFFFFF, opaque white, used as the balloon colour; the other three colours
   * are black.
   */
  private final BalloonPopupStyle style = new BalloonPopupStyle(new Color(-1), new Color(0xFF000000), new Color(0xFF000000), new Color(0xFF000000));
  private final MapView view = new MapView();

  {
    // JUnit makes a new instance for each test, so every test gets a fresh view set to this
    // viewport and camera.
    view.setViewport(256, 256, 160);
    view.setCamera(new MapPos(0, 0), 2, 0, 90);
  }

  /**
   * Records the stage events by name in call order, and keeps only the latest map click and the
   * latest element click.
   */
  static class Events extends MapEventListener {
    final List<String> events = new ArrayList<>();
    MapClickInfo mapClick;
    VectorElementsClickInfo elementsClick;

    @Override public void onMapMoved() { events.add("moved"); }
    @Override public void onMapIdle() { events.add("idle"); }
    @Override public void onMapStable() { events.add("stable"); }
    @Override public void onBeforeDrawFrame() { events.add("before"); }
    @Override public void onAfterDrawFrame() { events.add("after"); }
    @Override public void onMapClicked(MapClickInfo info) { mapClick = info; }
    @Override public void onVectorElementClicked(VectorElementsClickInfo info) { elementsClick = info; }
  }

  /**
   * One position gives a popup on that point; more positions give a popup on the polygon they
   * outline, in the order given.
   */
  private BalloonPopup popup(MapPos... poses) {
    MapPosVector vector = new MapPosVector();
    for (MapPos pos : poses) vector.add(pos);
    return poses.length == 1 ? new BalloonPopup(poses[0], style, "", "") : new BalloonPopup(new PolygonGeometry(vector), style, "", "");
  }

  @Test
  public void framesTellTheirStagesAndAMovedViewBecomesStable() {
    Events events = new Events();
    view.setMapEventListener(events);
    view.renderFrame();
    // The first frame after the camera was set reports the move between drawing and idle, then
    // stable after idle.
    assertEquals(Arrays.asList("before", "moved", "after", "idle", "stable"), events.events);
    events.events.clear();
    view.renderFrame();
    // A second frame with nothing changed reports only before, after and idle.
    assertEquals(Arrays.asList("before", "after", "idle"), events.events);
  }

  @Test
  public void clicksGiveTheElementsHitNearestFirstOrTheMapPosition() {
    // 2e6 map units is about 51 px, so the square spans roughly screen x 77 to 179 around the
    // centre at 128.
    double d = 2e6;
    BalloonPopup square = popup(new MapPos(-d, -d), new MapPos(d, -d), new MapPos(d, d), new MapPos(-d, d)), point = popup(new MapPos(1e6, 0));
    VectorElementVector elements = new VectorElementVector();
    elements.add(square);
    elements.add(point);
    view.addVectorLayer(elements);
    Events events = new Events();
    view.setMapEventListener(events);
    view.renderFrame();

    // The point lies 1e6 map units, about 25.6 px, right of the origin, so x ≈ 128 + 25.6 + 4 =
    // 157.6. That is four pixels right of the point and still inside the square.
    view.click(new ScreenPos(128 + (float) (1e6 / PIXEL) + 4, 128));
    // Both elements are hit: the square because it contains the click, and the point four pixels
    // away. The one at distance 0 comes first.
    assertEquals(2, events.elementsClick.getVectorElementClickInfoCount());
    VectorElementClickInfo inside = events.elementsClick.getVectorElementClickInfo(0), near = events.elementsClick.getVectorElementClickInfo(1);
    assertSame(square, inside.getVectorElement());
    assertTrue(inside.getLayer() instanceof VectorLayer);
    assertEquals(0, inside.getDistance(), 1e-6);
    assertSame(point, near.getVectorElement());
    assertEquals(1, near.getOrder());
    // The click position is the map position under the click, about 1e6 + 4 × 39136 ≈ 1156543. The
    // element click position is the point itself, so the distance between them is four pixels,
    // about 156543 map units.
    assertEquals(1e6 + 4 * PIXEL, near.getClickPos().getX(), 1);
    assertEquals(1e6, near.getElementClickPos().getX(), 1e-6);
    assertEquals(4 * PIXEL, near.getDistance(), 1);

    // (10, 20) misses both elements. It is 118 px left of and 108 px above the centre, and map y
    // grows upward, so the expected map position is (-118, 108) pixels.
    view.click(new ScreenPos(10, 20));
    assertEquals(-118 * PIXEL, events.mapClick.getClickPos().getX(), 1);
    assertEquals(108 * PIXEL, events.mapClick.getClickPos().getY(), 1);
  }

  @Test
  public void layerTileAndElementChangesRequestARedraw() {
    // A one-slot array lets the anonymous listener raise a count that the test can read.
    final int[] requests = {0};
    view.setRedrawRequestListener(new RedrawRequestListener() {
      @Override public void onRedrawRequested() { requests[0]++; }
    });
    Tiles source = new Tiles();
    RasterTileLayer layer = new RasterTileLayer(source);
    view.addLayer(layer);
    layer.setOpacity(0.5f);
    // Adding the layer and changing its opacity each asked for one redraw, two in all.
    assertEquals(2, requests[0]);
    source.notifyTilesChanged(false);
    // A tile change reported by the data source asks for one more redraw.
    assertEquals(3, requests[0]);
    BalloonPopup shown = popup(new MapPos(0, 0));
    VectorElementVector elements = new VectorElementVector();
    elements.add(shown);
    view.addVectorLayer(elements);
    view.renderFrame();
    // The count is read after the frame, so the next check counts the title change alone.
    int before = requests[0];
    shown.setTitle("changed");
    assertEquals(before + 1, requests[0]);
  }

  /** Zoom 0 to 2: tile 2/1/1 (north-west of the origin) is red, the others blue, one pixel each. */
  static class Tiles extends RasterTileDataSource {
    /**
     * Serves zoom levels 0 to 2.
     */
    Tiles() { super(0, 2); }

    @Override
    public RasterTileBitmap loadTile(MapTile tile) {
      // Only x and y are tested, so at any zoom the tile with x 1 and y 1 is red.
      boolean red = tile.getX() == 1 && tile.getY() == 1;
      // Each tile is a single opaque RGBA pixel: 255, 0, 0, 255 when red and 0, 0, 255, 255
      // otherwise.
      return new RasterTileBitmap(new Bitmap(BitmapTest.vector(red ? 255 : 0, 0, red ? 0 : 255, 255), 1, 1, ColorFormat.COLOR_FORMAT_RGBA, 4, false));
    }
  }

  @Test
  public void renderedBitmapComposesTheRasterTilesAndPopupsAreDrawnThroughJava() {
    // Half opacity turns each opaque tile pixel into alpha 128 (255 × 0.5 rounds up), as the pixel
    // checks below expect.
    RasterTileLayer layer = new RasterTileLayer(new Tiles());
    layer.setOpacity(0.5f);
    view.addLayer(layer);
    final int[] drawn = {0};
    // Counts the calls that the view makes for the popup bitmap through Java.
    BalloonPopup popup = new BalloonPopup(new MapPos(0, 0), style, "Title", "") {
      @Override
      public Bitmap drawBitmap(ScreenPos anchorScreenPos, float screenWidth, float screenHeight, float dpToPX) {
        drawn[0]++;
        return super.drawBitmap(anchorScreenPos, screenWidth, screenHeight, dpToPX);
      }
    };
    VectorElementVector elements = new VectorElementVector();
    elements.add(popup);
    view.addVectorLayer(elements);
    final Bitmap[] rendered = {null};
    view.captureRendering(new MapRenderListener() {
      @Override public void onMapRendered(Bitmap bitmap) { rendered[0] = bitmap; }
    });
    Reference.reachabilityFence(popup); // the native popup holds its Java object weakly
    // One capture drew the popup exactly once.
    assertEquals(1, drawn[0]);
    assertEquals(256, rendered[0].getWidth());
    int[] rgba = BitmapTest.ints(rendered[0].getPixelDataCopy());
    // Pixel (10, 20) of the 256-wide RGBA buffer starts at byte (20 × 256 + 10) × 4 = 20520. It
    // lies in the upper-left quarter, the red tile, at half alpha.
    assertEquals(Arrays.toString(new int[] {255, 0, 0, 128}), Arrays.toString(Arrays.copyOfRange(rgba, (20 * 256 + 10) * 4, (20 * 256 + 10) * 4 + 4)));
    // Pixel (10, 200) starts at byte (200 × 256 + 10) × 4 = 204840 and lies in the lower-left
    // quarter, a blue tile.
    assertEquals(Arrays.toString(new int[] {0, 0, 255, 128}), Arrays.toString(Arrays.copyOfRange(rgba, (200 * 256 + 10) * 4, (200 * 256 + 10) * 4 + 4)));
  }
}
