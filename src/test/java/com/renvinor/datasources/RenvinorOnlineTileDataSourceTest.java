/*
 * Checks that a named online tile source reads tile zoom/x/y from a local stub server found
 * through the renvinor.tileServiceURL system property. An unknown name must log a 404 error with
 * its path. Also checks that the polymorphic factory returns the online model source wrapper as
 * its own class.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapTile;
import com.renvinor.projections.EPSG3857;
import com.renvinor.stubs.OnlineTileServer;
import java.io.File;
import java.nio.file.Files;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLog;

public class RenvinorOnlineTileDataSourceTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @After
  public void unsetServiceURL() {
    // Clears the property after each test so the stub's address does not carry into later tests.
    System.clearProperty("renvinor.tileServiceURL");
  }

  @Test
  public void tilesOfANamedSourceComeFromTheService() throws Exception {
    // Laid out as name/zoom/x/y below the folder the stub serves.
    File tile = new File(folder.getRoot(), "streets/3/1/2");
    tile.getParentFile().mkdirs();
    Files.writeString(tile.toPath(), "streets 3/1/2");
    try (OnlineTileServer server = new OnlineTileServer(folder.getRoot())) {
      System.setProperty("renvinor.tileServiceURL", server.getURL());
      RenvinorOnlineTileDataSource streets = new RenvinorOnlineTileDataSource("streets");
      assertEquals("streets 3/1/2", Tiles.text(streets.loadTile(new MapTile(1, 2, 3, 0)).getData()));
      assertNull(new RenvinorOnlineTileDataSource("unknown").loadTile(new MapTile(1, 2, 3, 0)));
      String error = ShadowLog.getLogs().get(ShadowLog.getLogs().size() - 1).msg;
      assertTrue(error, error.contains("/unknown/3/1/2") && error.contains("404"));
    }
  }

  @Test
  public void onlineModelSourceIsBuiltFromAProjectionAndTheServiceURL() {
    OnlineNMLModelLODTreeDataSource source = new OnlineNMLModelLODTreeDataSource(new EPSG3857(), "http://nml.invalid/models");
    // Recreates a wrapper from the raw pointer with ownership flag false. Getting the derived
    // class back shows the factory picks the most derived wrapper.
    NMLModelLODTreeDataSource base = NMLModelLODTreeDataSource.swigCreatePolymorphicInstance(OnlineNMLModelLODTreeDataSource.getCPtr(source), false);
    assertEquals(OnlineNMLModelLODTreeDataSource.class, base.getClass());
  }
}
