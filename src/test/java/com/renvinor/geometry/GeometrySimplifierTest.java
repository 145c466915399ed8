/*
 * Checks that the Douglas-Peucker simplifier drops only the vertices within its pixel tolerance,
 * both on a line and on each ring, shell and hole, of a polygon inside a multi-polygon.
 */
package com.renvinor.geometry;

import static com.renvinor.geometry.GeometryTest.poses;
import static com.renvinor.geometry.GeometryTest.text;
import static org.junit.Assert.assertEquals;

import com.renvinor.RenvinorTest;
import com.renvinor.wrappedcommons.MapPosVectorVector;
import com.renvinor.wrappedcommons.PolygonGeometryVector;
import org.junit.Test;

public class GeometrySimplifierTest extends RenvinorTest {
  @Test
  public void zigZagLineKeepsExactlyThePointsBeyondTheTolerance() {
    // 1 px at a tile size of 512 map units is 2 map units: the 1.5 wiggles go, the 6 spike stays.
    GeometrySimplifier simplifier = new DouglasPeuckerGeometrySimplifier(1);
    // With a 2-unit tolerance, (30,6) lies 6 off the 0..60 chord and stays. (20,0) and (40,0) then
    // lie about 3.9 off the chords to it and stay, while (10,1.5) and (50,-1.5) lie 1.5 off their
    // chords and go.
    Geometry line = simplifier.simplify(new LineGeometry(poses(0, 0, 10, 1.5, 20, 0, 30, 6, 40, 0, 50, -1.5, 60, 0)), 512);
    assertEquals(text(poses(0, 0, 20, 0, 30, 6, 40, 0, 60, 0)), text(((LineGeometry) line).getPoses()));
  }

  @Test
  public void everyRingOfEveryPolygonIsSimplified() {
    MapPosVectorVector holes = new MapPosVectorVector();
    holes.add(poses(2, 2, 5, 2.5, 8, 2, 8, 8, 2, 8, 2, 2));
    PolygonGeometryVector polygons = new PolygonGeometryVector();
    polygons.add(new PolygonGeometry(poses(0, 0, 5, 1, 10, 0, 10, 10, 0, 10, 0, 0), holes));
    // The 1-unit bump at (5,1) on the shell and the half-unit bump at (5,2.5) on the hole fall
    // within tolerance, while the corners stay.
    Geometry simplified = new DouglasPeuckerGeometrySimplifier(2).simplify(new MultiPolygonGeometry(polygons), 256);
    PolygonGeometry polygon = ((MultiPolygonGeometry) simplified).getGeometry(0);
    assertEquals(text(poses(0, 0, 10, 0, 10, 10, 0, 10, 0, 0)), text(polygon.getPoses()));
    assertEquals(text(poses(2, 2, 8, 2, 8, 8, 2, 8, 2, 2)), text(polygon.getHoles()));
  }
}
