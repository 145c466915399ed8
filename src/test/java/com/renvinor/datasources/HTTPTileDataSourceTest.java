/*
 * Runs a loopback HTTP server for each test that records every request path. For paths shaped
 * /zoom/x/y.ext it answers "tile zoom/x/y" with 200, and anything else with 404. Against it the
 * test checks HTTP raster and vector sources: URL templates, Java overrides of buildTileUrl and a
 * Java override of loadTile calling the native base. It also checks that 404s and refused
 * connections are logged as errors.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapTile;
import com.renvinor.vectortiles.VectorTileData;
import com.sun.net.httpserver.HttpServer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class HTTPTileDataSourceTest extends RenvinorTest {
  private final List<String> requests = new ArrayList<>();
  private final HttpServer server;
  private final String base;

  /** Serves "tile zoom/x/y" for any path /zoom/x/y.ext, other paths give 404. */
  public HTTPTileDataSourceTest() throws Exception {
    // Port 0 lets the system pick a free port, which base then reads back from the bound address.
    server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
    server.createContext("/", exchange -> {
      String path = exchange.getRequestURI().getPath();
      requests.add(path);
      // The body is the path without its leading slash and extension, so /3/1/2.png gives "tile
      // 3/1/2". The body is sent even with a 404.
      byte[] body = ("tile " + path.substring(1).replaceAll("\\.\\w+$", "")).getBytes();
      exchange.sendResponseHeaders(path.matches("/\\d+/\\d+/\\d+\\.\\w+") ? 200 : 404, body.length);
      exchange.getResponseBody().write(body);
      exchange.close();
    });
    server.start();
    base = "http://" + server.getAddress().getHostString() + ":" + server.getAddress().getPort();
  }

  @After
  public void stop() {
    server.stop(0);
  }

  @Test
  public void tilesLoadFromTheUrlTemplate() {
    HTTPRasterTileDataSource raster = new HTTPRasterTileDataSource(2, 5, base + "/{zoom}/{x}/{y}.png");
    assertEquals("tile 3/1/2", Tiles.text(raster.loadTile(new MapTile(1, 2, 3, 0))));
    HTTPVectorTileDataSource vector = new HTTPVectorTileDataSource(2, 5, base + "/{zoom}/{x}/{y}.mvt");
    assertEquals("tile 4/5/6", Tiles.text(vector.loadTile(new MapTile(5, 6, 4, 0)).getData()));
    // Zoom 6 lies past the maximum of 5, so no request is made and requests holds only the two
    // paths before it.
    assertNull(vector.loadTile(new MapTile(0, 0, 6, 0)));
    assertEquals(List.of("/3/1/2.png", "/4/5/6.mvt"), requests);
  }

  @Test
  public void javaOverrideOfBuildTileUrlDecidesTheUrl() {
    HTTPRasterTileDataSource raster = new HTTPRasterTileDataSource(2, 5, base + "/unused") {
      @Override
      protected String buildTileUrl(MapTile tile) {
        // Tile 1, 2 at zoom 3 becomes /3/0/3.jpg, ignoring the template entirely.
        return base + "/" + tile.getZoom() + "/0/" + (tile.getY() + 1) + ".jpg";
      }
    };
    assertEquals("tile 3/0/3", Tiles.text(raster.loadTile(new MapTile(1, 2, 3, 0))));
    HTTPVectorTileDataSource vector = new HTTPVectorTileDataSource(2, 5, base + "/unused") {
      @Override
      protected String buildTileUrl(MapTile tile) {
        // The template has no placeholders, so super gives base/unused. The override appends the
        // zoom to make /unused3, which the server answers with 404.
        return super.buildTileUrl(tile) + tile.getZoom();
      }
    };
    assertNull(vector.loadTile(new MapTile(1, 2, 3, 0)));
    // Index 1 because the raster request above is the first entry in this test's list.
    assertEquals("/unused3", requests.get(1));
  }

  @Test
  public void superLoadTileOfAnOverrideRunsTheNativeBaseOnce() {
    int[] loads = {0};
    VectorTileDataSource source = new VectorTileDataSource(0, 5) {
      @Override
      public VectorTileData loadTile(MapTile tile) {
        loads[0]++;
        // The native base finds no tile. The count staying at 1 shows the base does not call back
        // into this override.
        return super.loadTile(tile);
      }
    };
    assertNull(source.loadTile(new MapTile(0, 0, 1, 0)));
    assertEquals(1, loads[0]);
  }

  @Test
  public void failedRequestsGiveNullAndAnError() {
    // The path /missing/2 does not match the tile pattern, so the server answers 404.
    HTTPRasterTileDataSource missing = new HTTPRasterTileDataSource(0, 5, base + "/missing/{zoom}");
    assertNull(missing.loadTile(new MapTile(0, 0, 2, 0)));
    // With the server stopped, the next request is refused rather than answered.
    server.stop(0);
    HTTPVectorTileDataSource refused = new HTTPVectorTileDataSource(0, 5, base + "/{zoom}/{x}/{y}.mvt");
    assertNull(refused.loadTile(new MapTile(0, 0, 2, 0)));
    List<ShadowLog.LogItem> errors = new ArrayList<>();
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) if (item.type == android.util.Log.ERROR) errors.add(item);
    // Each failed load logs exactly one error, and the 404 comes first.
    assertEquals(2, errors.size());
    assertTrue(errors.get(0).msg.contains("404"));
  }
}
