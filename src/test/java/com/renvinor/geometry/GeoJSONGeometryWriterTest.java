/*
 * Checks that GeoJSON written from parsed geometry matches its source. Reading and then writing
 * every geometry type must give back the exact input text. A writer given EPSG:3857 as its source
 * projection must return the degrees a projecting reader started from. The third coordinate is
 * written only on request.
 */
package com.renvinor.geometry;

import static org.junit.Assert.assertEquals;

import com.renvinor.RenvinorTest;
import com.renvinor.projections.EPSG3857;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;

public class GeoJSONGeometryWriterTest extends RenvinorTest {
  @Test
  public void writesEveryGeometryType() {
    Geometry collection = new GeoJSONGeometryReader().readGeometry(GeoJSONGeometryReaderTest.ALL_TYPES);
    assertEquals(GeoJSONGeometryReaderTest.ALL_TYPES, new GeoJSONGeometryWriter().writeGeometry(collection));
  }

  @Test
  public void convertsFromTheSourceProjection() {
    String polygon = "{\"type\":\"Polygon\",\"coordinates\":[[[24.7,59.4],[24.8,59.4],[24.8,59.5],[24.7,59.4]],"
        + "[[24.72,59.42],[24.75,59.42],[24.75,59.45],[24.72,59.42]]]}";
    GeoJSONGeometryReader reader = new GeoJSONGeometryReader();
    reader.setTargetProjection(new EPSG3857());
    Geometry geometry = reader.readGeometry(polygon);
    // Longitude 24.7 is 24.7/180 of the 20037508.34 half-width, about 2749591.42, so the reader
    // really projected before the writer converts back.
    assertEquals(2749591.42, ((PolygonGeometry) geometry).getPoses().get(0).getX(), 0.01);
    GeoJSONGeometryWriter writer = new GeoJSONGeometryWriter();
    writer.setSourceProjection(new EPSG3857());
    // Each pattern pulls out the numbers in order. Neither text has digits outside its
    // coordinates, so the n-th match of one pairs with the n-th match of the other.
    Matcher in = Pattern.compile("-?[0-9.]+").matcher(polygon);
    Matcher out = Pattern.compile("-?[0-9.]+").matcher(writer.writeGeometry(geometry));
    int count = 0;
    while (in.find()) {
      out.find();
      assertEquals(Double.parseDouble(in.group()), Double.parseDouble(out.group()), 1e-6);
      count++;
    }
    // Four positions in the shell and four in the hole give 16 numbers, so a run that matched
    // nothing fails here.
    assertEquals(16, count);
  }

  @Test
  public void writesZOnlyWhenAsked() {
    Geometry point = new GeoJSONGeometryReader().readGeometry("{\"type\":\"Point\",\"coordinates\":[1.5,2.5,3.5]}");
    GeoJSONGeometryWriter writer = new GeoJSONGeometryWriter();
    // The reader kept 3.5, as the next assertion shows, yet by default the writer leaves it out.
    assertEquals("{\"coordinates\":[1.5,2.5],\"type\":\"Point\"}", writer.writeGeometry(point));
    writer.setZ(true);
    assertEquals("{\"coordinates\":[1.5,2.5,3.5],\"type\":\"Point\"}", writer.writeGeometry(point));
  }
}
