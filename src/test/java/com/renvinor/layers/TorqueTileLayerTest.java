/*
 * Checks that a torque layer takes its frame count from the style text and keeps the frame number
 * it is given, and that rendering one frame loads only tiles of that frame.
 */
package com.renvinor.layers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.vectortiles.TorqueTileDecoder;
import org.junit.Test;

public class TorqueTileLayerTest extends RenvinorTest {
  @Test
  public void theStyleCountsTheFramesAndTheFrameNumberPicksTheTilesLoaded() {
    RasterTileLayerTest.Source source = new RasterTileLayerTest.Source();
    TorqueTileLayer layer = new TorqueTileLayer(source, new TorqueTileDecoder("Map {\n  -torque-frame-count: 16;\n  -torque-resolution: 2;\n}"));
    assertEquals(16, layer.getFrameCount());
    layer.setFrameNr(5);
    assertEquals(5, layer.getFrameNr());
    RasterTileLayerTest.view(layer).renderFrame();
    assertEquals(4, source.loads.size());
    // Each loaded tile's name ends in the frame number, so all four loads belong to frame 5; on
    // failure the message lists the loads.
    assertTrue(source.loads.toString(), source.loads.stream().allMatch(tile -> tile.endsWith("/5")));
  }
}
