/*
 * Runs as a JUnit test under Robolectric and passes one polygon through the native geometry
 * pipeline. The reader parses GeoJSON into projected coordinates, the simplifier reduces the ring,
 * and the writer turns the result back into GeoJSON. The reader and the writer share one
 * projection object, and both casts rely on the geometries being polygons.
 */
package com.renvinor.example;

import com.renvinor.geometry.DouglasPeuckerGeometrySimplifier;
import com.renvinor.geometry.GeoJSONGeometryReader;
import com.renvinor.geometry.GeoJSONGeometryWriter;
import com.renvinor.geometry.Geometry;
import com.renvinor.geometry.PolygonGeometry;
import com.renvinor.projections.EPSG3857;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Reads a GeoJSON polygon into EPSG:3857, simplifies it and writes it back: mvn test -Dtest=GeometryExample */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GeometryExample {
  static {
    // The native library must be loaded before any wrapper calls a native method; otherwise the
    // first such call fails with UnsatisfiedLinkError.
    System.loadLibrary("renvinor");
  }

  @Test
  public void run() {
    // The second vertex sits 0.0001 degrees above the straight edge from 24.70 to 24.80, which
    // gives the simplifier a nearly collinear point. The ring closes by repeating its first
    // vertex.
    String geoJson = "{\"type\":\"Polygon\",\"coordinates\":[[[24.70,59.40],[24.75,59.4001],[24.80,59.40],"
        + "[24.80,59.45],[24.70,59.45],[24.70,59.40]]]}";
    System.out.println("GeoJSON in:   " + geoJson);
    EPSG3857 projection = new EPSG3857();
    GeoJSONGeometryReader reader = new GeoJSONGeometryReader();
    reader.setTargetProjection(projection);
    PolygonGeometry polygon = (PolygonGeometry) reader.readGeometry(geoJson);
    System.out.println("EPSG:3857:    " + polygon.getPoses().size() + " points, centre "
        + polygon.getCenterPos().getX() + ", " + polygon.getCenterPos().getY());
    // 2 px at zoom 10, where a 256-px tile is 40075016.69 m / 2^10 wide
    Geometry simplified = new DouglasPeuckerGeometrySimplifier(2).simplify(polygon, (float) (40075016.69 / 1024));
    System.out.println("Simplified:   " + ((PolygonGeometry) simplified).getPoses().size() + " points");
    GeoJSONGeometryWriter writer = new GeoJSONGeometryWriter();
    writer.setSourceProjection(projection);
    System.out.println("GeoJSON out:  " + writer.writeGeometry(simplified));
  }
}
