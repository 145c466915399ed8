/*
 * Checks an OGR-backed vector data source on GeoJSON files written by geoJson. It covers feature
 * count, layer names and the extent in EPSG:3857. It also covers the elements loaded for a
 * rendered map view with and without simplification, and a static config option round trip. Edits
 * must stay pending until commit or rollback, and a file that cannot be opened must give an empty
 * source and a logged error. Expected positions come from merc and are compared within 0.01 m.
 */
package com.renvinor.datasources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.geometry.DouglasPeuckerGeometrySimplifier;
import com.renvinor.geometry.LineGeometry;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.layers.EditableVectorLayer;
import com.renvinor.projections.EPSG3857;
import com.renvinor.renderers.components.CullState;
import com.renvinor.stubs.MapView;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.VectorElementVector;
import java.io.File;
import java.nio.file.Files;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.robolectric.shadows.ShadowLog;

public class OGRVectorDataSourceTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** EPSG:3857 of a WGS84 longitude and latitude. */
  public static MapPos merc(double lon, double lat) {
    // Spherical Mercator on radius 6378137: x is the longitude in radians times the radius, and y
    // is ln tan(π/4 + lat/2) times the radius. Longitude 10 gives about 1113195 m.
    return new MapPos(Math.toRadians(lon) * 6378137, Math.log(Math.tan(Math.PI / 4 + Math.toRadians(lat) / 2)) * 6378137);
  }

  /** A GeoJSON file of features with these geometries. */
  public static String geoJson(File file, String... geometries) throws Exception {
    StringBuilder json = new StringBuilder("{\"type\":\"FeatureCollection\",\"features\":[");
    // A comma goes before every feature except the first, which is detected by the builder still
    // ending in the opening bracket. With no geometries the features array stays empty.
    for (String geometry : geometries) json.append(json.charAt(json.length() - 1) == '[' ? "" : ",").append("{\"type\":\"Feature\",\"properties\":{},\"geometry\":").append(geometry).append("}");
    Files.writeString(file.toPath(), json.append("]}").toString());
    return file.getPath();
  }

  static void assertPos(MapPos expected, MapPos actual) {
    assertEquals(expected.getX(), actual.getX(), 0.01);
    assertEquals(expected.getY(), actual.getY(), 0.01);
  }

  /** Its override of loadElements is the one the layer calls; it keeps what the base loaded. */
  static class Recording extends OGRVectorDataSource {
    /**
     * Holds the result of the most recent loadElements call, replaced on each frame that asks for
     * elements.
     */
    VectorElementVector loaded;

    Recording(String path) {
      super(new EPSG3857(), null, path);
    }

    @Override
    public VectorElementVector loadElements(CullState cullState) {
      return loaded = super.loadElements(cullState);
    }
  }

  @Test
  public void countsNamesBoundsAndLoadsTheFeaturesOfAView() throws Exception {
    String path = geoJson(folder.newFile("places.geojson"), "{\"type\":\"Point\",\"coordinates\":[10,10]}",
        "{\"type\":\"LineString\",\"coordinates\":[[10,10.001],[10.002,10.00101],[10.004,10.001]]}",
        "{\"type\":\"Polygon\",\"coordinates\":[[[20,-5],[21,-5],[21,-4],[20,-5]]]}");
    Recording source = new Recording(path);
    assertEquals(3, source.getFeatureCount());
    assertEquals("places", source.getAvailableLayerNames().get(0));
    assertEquals("places", source.getActiveLayerNames().get(0));
    MapBounds extent = source.getDataExtent();
    // The extent joins all three features. The least longitude comes from the point and the least
    // latitude from the polygon. The greatest longitude is the polygon's 21 east and the greatest
    // latitude the line's 10.00101 north.
    assertPos(merc(10, -5), extent.getMin());
    assertPos(merc(21, 10.00101), extent.getMax());
    // A layer named roads, which the file lacks, leaves no active layer and so no features.
    OGRVectorDataSource named = new OGRVectorDataSource(new EPSG3857(), null, path, "roads", false);
    assertEquals(0, named.getActiveLayerNames().size());
    assertEquals(0, named.getFeatureCount());

    // A view of about 0.02 degrees at zoom 14 holds the point and the line, whose middle point lies within a pixel of
    // the line through its ends, but not the polygon.
    source.setGeometrySimplifier(new DouglasPeuckerGeometrySimplifier(1));
    MapView view = new MapView();
    view.setCamera(merc(10.002, 10.0005), 14, 0, 90);
    view.addLayer(new EditableVectorLayer(source));
    view.renderFrame();
    // Only the point and the line are loaded, in file order. The polygon lies about ten degrees
    // east, outside the view.
    assertEquals(2, source.loaded.size());
    assertPos(merc(10, 10), ((PointGeometry) source.loaded.get(0).getGeometry()).getPos());
    LineGeometry line = (LineGeometry) source.loaded.get(1).getGeometry();
    // The middle point, 0.00001 degrees off the chord between the ends, is dropped, leaving the
    // two ends.
    assertEquals(2, line.getPoses().size());
    assertPos(merc(10.004, 10.001), line.getPoses().get(1));
    // At zoom 18 the middle point lies about 2 px off: the kept element gets it back.
    view.setCamera(merc(10.002, 10.001), 18, 0, 90);
    view.renderFrame();
    // The test reads the line as the last loaded element, now with its middle point kept.
    assertEquals(3, ((LineGeometry) source.loaded.get((int) source.loaded.size() - 1).getGeometry()).getPoses().size());

    // The option is set and read back through static methods, without any source instance.
    OGRVectorDataSource.setConfigOption("RENVINOR_TEST_OPTION", "on");
    assertEquals("on", OGRVectorDataSource.getConfigOption("RENVINOR_TEST_OPTION"));
  }

  @Test
  public void keepsAdditionsUntilCommitOrRollback() throws Exception {
    String path = geoJson(folder.newFile("edits.geojson"), "{\"type\":\"Point\",\"coordinates\":[10,10]}");
    // Opened with true as the fourth argument; the rest of this test edits the file through this
    // source.
    OGRVectorDataSource source = new OGRVectorDataSource(new EPSG3857(), null, path, true);
    source.add(new VectorElement(new PointGeometry(merc(30, 40))));
    assertFalse(source.isCommitted());
    // Commit answers a vector of size 1 for the one pending point, and afterwards the source
    // reports itself committed.
    assertEquals(1, source.commit().size());
    assertTrue(source.isCommitted());
    OGRVectorDataSource reopened = new OGRVectorDataSource(new EPSG3857(), null, path);
    assertEquals(2, reopened.getFeatureCount());
    // A fresh source reads two features from the file. The new point at 30, 40 lies north-east of
    // the first, so it sets the extent's maximum.
    assertPos(merc(30, 40), reopened.getDataExtent().getMax());

    source.add(new VectorElement(new PointGeometry(merc(50, 50))));
    // Rollback answers a vector of size 1 for the dropped pending point, and the file still holds
    // two features.
    assertEquals(1, source.rollback().size());
    assertTrue(source.isCommitted());
    assertEquals(2, new OGRVectorDataSource(new EPSG3857(), null, path).getFeatureCount());
  }

  @Test
  public void fileThatCannotBeOpenedGivesAnEmptySourceAndAnError() {
    OGRVectorDataSource source = new OGRVectorDataSource(new EPSG3857(), null, new File(folder.getRoot(), "none.geojson").getPath());
    // The unopenable file leaves zero features and no layer names rather than throwing, and some
    // log entry names it.
    assertEquals(0, source.getFeatureCount());
    assertEquals(0, source.getAvailableLayerNames().size());
    assertTrue(ShadowLog.getLogs().stream().anyMatch(item -> item.msg.contains("none.geojson")));
  }
}
