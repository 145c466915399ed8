/*
 * Writes tiles for two named sources into a temporary folder, serves them through a local tile
 * server and points the service URL property at it. It then checks that a layer made from a style
 * asset alone and one given the source name each request the four tiles of the view, with no error
 * logged. A layer whose style asset does not exist logs an error naming it.
 */
package com.renvinor.layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.stubs.MapView;
import com.renvinor.stubs.OnlineTileServer;
import com.renvinor.utils.AssetUtils;
import java.io.File;
import java.nio.file.Files;
import java.util.HashSet;
import java.util.Set;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

public class RenvinorOnlineVectorTileLayerTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @After
  public void unsetServiceURL() {
    // Clearing the property after each test keeps the server URL out of later tests.
    System.clearProperty("renvinor.tileServiceURL");
  }

  @Test
  public void loadsTheTilesOfTheViewFromTheDefaultOrANamedSourceWithTheStyleOfAnAsset() throws Exception {
    Set<String> tiles = new HashSet<>();
    for (String source : new String[] {"streets", "terrain"}) {
      for (String xy : new String[] {"1/1", "2/1", "1/2", "2/2"}) {
        File tile = new File(folder.getRoot(), source + "/2/" + xy);
        tile.getParentFile().mkdirs();
        Files.writeString(tile.toPath(), source + xy);
        // Each tile's expected request path mirrors where its file sits under the served folder.
        tiles.add("/" + source + "/2/" + xy);
      }
    }
    AssetUtils.setAssetManagerPointer(RuntimeEnvironment.getApplication().getAssets());
    try (OnlineTileServer server = new OnlineTileServer(folder.getRoot())) {
      System.setProperty("renvinor.tileServiceURL", server.getURL());
      MapView view = RasterTileLayerTest.view(new RenvinorOnlineVectorTileLayer("streets.mss"));
      view.addLayer(new RenvinorOnlineVectorTileLayer("terrain", "streets.mss"));
      view.renderFrame();
      // The requests are compared as sets, so every expected path must be requested but a repeated
      // request would not fail.
      assertEquals(tiles, new HashSet<>(server.requests));
      assertTrue(ShadowLog.getLogs().stream().noneMatch(item -> item.type == android.util.Log.ERROR));
      new RenvinorOnlineVectorTileLayer("missing.mss");
      assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.type == android.util.Log.ERROR && item.msg.contains("missing.mss")));
    }
  }
}
