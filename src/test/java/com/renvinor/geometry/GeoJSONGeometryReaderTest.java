/*
 * Checks the GeoJSON geometry reader. A collection of all six geometry types must come back as the
 * matching geometry classes in order, with polygon holes and multi-line parts intact. A target
 * projection must convert WGS84 coordinates to EPSG:3857. Malformed or geometry-less input must
 * give null and log one error per call. GeometryTest.text renders pose lists for comparison.
 */
package com.renvinor.geometry;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.util.Log;
import com.renvinor.RenvinorTest;
import com.renvinor.projections.EPSG3857;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

public class GeoJSONGeometryReaderTest extends RenvinorTest {
  /** Every geometry type, written as the writer writes it. */
  static final String ALL_TYPES = "{\"geometries\":["
      + "{\"coordinates\":[1.5,2.5],\"type\":\"Point\"},"
      + "{\"coordinates\":[[1.5,2.5],[3.5,4.5]],\"type\":\"LineString\"},"
      + "{\"coordinates\":[[[0.5,0.5],[9.5,0.5],[9.5,9.5],[0.5,0.5]],[[1.5,1.5],[2.5,1.5],[2.5,2.5],[1.5,1.5]]],\"type\":\"Polygon\"},"
      + "{\"coordinates\":[[1.5,2.5],[3.5,4.5]],\"type\":\"MultiPoint\"},"
      + "{\"coordinates\":[[[1.5,2.5],[3.5,4.5]],[[5.5,6.5],[7.5,8.5]]],\"type\":\"MultiLineString\"},"
      + "{\"coordinates\":[[[[0.5,0.5],[9.5,0.5],[9.5,9.5],[0.5,0.5]]]],\"type\":\"MultiPolygon\"}"
      + "],\"type\":\"GeometryCollection\"}";

  @Test
  public void readsEveryGeometryType() {
    MultiGeometry collection = (MultiGeometry) new GeoJSONGeometryReader().readGeometry(ALL_TYPES);
    // A mixed collection comes back as plain MultiGeometry, not one of its typed subclasses.
    assertEquals(MultiGeometry.class, collection.getClass());
    List<Class<?>> expected = Arrays.asList(PointGeometry.class, LineGeometry.class, PolygonGeometry.class,
        MultiPointGeometry.class, MultiLineGeometry.class, MultiPolygonGeometry.class);
    for (int i = 0; i < expected.size(); i++) {
      // Members keep the order they have in the JSON.
      assertEquals(expected.get(i), collection.getGeometry(i).getClass());
    }
    PolygonGeometry polygon = (PolygonGeometry) collection.getGeometry(2);
    // The polygon's second ring is its hole; the first ring is the outer boundary.
    assertEquals("1.5 1.5, 2.5 1.5, 2.5 2.5, 1.5 1.5", GeometryTest.text(polygon.getHoles()));
    MultiLineGeometry lines = (MultiLineGeometry) collection.getGeometry(4);
    // Part 1 is the second line string.
    assertEquals("5.5 6.5, 7.5 8.5", GeometryTest.text(lines.getGeometry(1).getPoses()));
  }

  @Test
  public void convertsToTheTargetProjection() {
    GeoJSONGeometryReader reader = new GeoJSONGeometryReader();
    reader.setTargetProjection(new EPSG3857());
    // 85.0511287798066 degrees is the latitude at which Mercator y equals the x of 180 degrees,
    // the corner of the square web map.
    PointGeometry corner = (PointGeometry) reader.readGeometry("{\"type\":\"Point\",\"coordinates\":[180,85.0511287798066]}");
    // 180 degrees is π · 6378137 ≈ 20037508.34 m.
    assertEquals(20037508.342789244, corner.getPos().getX(), 1e-6);
    assertEquals(20037508.342789244, corner.getPos().getY(), 1e-3);
  }

  @Test
  public void textThatIsNoGeometryGivesNullAndAnError() {
    GeoJSONGeometryReader reader = new GeoJSONGeometryReader();
    // Truncated JSON.
    assertNull(reader.readGeometry("{\"type\":\"Point\","));
    // A feature whose geometry is null.
    assertNull(reader.readGeometry("{\"type\":\"Feature\",\"geometry\":null}"));
    // A coordinate that is not a number.
    assertNull(reader.readGeometry("{\"type\":\"LineString\",\"coordinates\":[[1,\"a\"]]}"));
    int errors = 0;
    for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
      // Counts only error entries from this reader, so other log output does not change the count.
      errors += item.type == Log.ERROR && item.msg.startsWith("GeoJSONGeometryReader") ? 1 : 0;
    }
    // One error for each bad input.
    assertEquals(3, errors);
  }
}
