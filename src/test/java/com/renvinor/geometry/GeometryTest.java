/*
 * Provides shared helpers that build position lists from flat x, y pairs and render positions,
 * lists and ring lists as comparable text. The test checks that each geometry type gives back the
 * positions, rings, holes and members it was built from. In every case checked, the centre is the
 * middle of the bounding box, not the mean of the vertices.
 */
package com.renvinor.geometry;

import static org.junit.Assert.assertEquals;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapPos;
import com.renvinor.wrappedcommons.GeometryVector;
import com.renvinor.wrappedcommons.LineGeometryVector;
import com.renvinor.wrappedcommons.MapPosVector;
import com.renvinor.wrappedcommons.MapPosVectorVector;
import com.renvinor.wrappedcommons.PointGeometryVector;
import com.renvinor.wrappedcommons.PolygonGeometryVector;
import org.junit.Test;

public class GeometryTest extends RenvinorTest {
  /**
   * Reads the arguments two at a time, x then y, so an odd count runs past the array end on the
   * last pair.
   */
  static MapPosVector poses(double... xy) {
    MapPosVector poses = new MapPosVector();
    for (int i = 0; i < xy.length; i += 2) {
      poses.add(new MapPos(xy[i], xy[i + 1]));
    }
    return poses;
  }

  /**
   * Doubles print in Java's default form, so whole numbers appear as "1.0" and expected strings
   * must use that form.
   */
  static String text(MapPos pos) {
    return pos.getX() + " " + pos.getY();
  }

  static String text(MapPosVector poses) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < poses.size(); i++) {
      s.append(i > 0 ? ", " : "").append(text(poses.get(i)));
    }
    return s.toString();
  }

  static String text(MapPosVectorVector rings) {
    StringBuilder s = new StringBuilder();
    for (int i = 0; i < rings.size(); i++) {
      s.append(i > 0 ? " | " : "").append(text(rings.get(i)));
    }
    return s.toString();
  }

  @Test
  public void geometriesGiveBackPositionsRingsMembersAndCentre() {
    PointGeometry point = new PointGeometry(new MapPos(1, 2));
    assertEquals("1.0 2.0", text(point.getPos()));
    assertEquals("1.0 2.0", text(point.getCenterPos()));
    LineGeometry line = new LineGeometry(poses(0, 0, 4, 0, 4, 2));
    assertEquals("0.0 0.0, 4.0 0.0, 4.0 2.0", text(line.getPoses()));
    // The mean of the vertices would be (8/3, 2/3). The expected (2, 1) is the middle of the 0..4
    // by 0..2 bounds.
    assertEquals("2.0 1.0", text(line.getCenterPos()));

    MapPosVectorVector holes = new MapPosVectorVector();
    holes.add(poses(1, 1, 2, 1, 2, 2));
    PolygonGeometry polygon = new PolygonGeometry(poses(0, 0, 10, 0, 10, 6), holes);
    assertEquals("0.0 0.0, 10.0 0.0, 10.0 6.0", text(polygon.getPoses()));
    assertEquals("1.0 1.0, 2.0 1.0, 2.0 2.0", text(polygon.getHoles()));
    assertEquals("5.0 3.0", text(polygon.getCenterPos()));
    // getRings lists the shell first and then each hole, and this constructor takes them back in
    // that order.
    PolygonGeometry fromRings = new PolygonGeometry(polygon.getRings());
    assertEquals("0.0 0.0, 10.0 0.0, 10.0 6.0 | 1.0 1.0, 2.0 1.0, 2.0 2.0", text(fromRings.getRings()));
    assertEquals(text(holes), text(fromRings.getHoles()));
    assertEquals(0, new PolygonGeometry(poses(0, 0, 1, 0, 1, 1)).getHoles().size());

    GeometryVector members = new GeometryVector();
    members.add(point);
    members.add(polygon);
    MultiGeometry multi = new MultiGeometry(members);
    assertEquals(2, multi.getGeometryCount());
    assertEquals(PointGeometry.class, multi.getGeometry(0).getClass());
    assertEquals(PolygonGeometry.class, multi.getGeometry(1).getClass());
    // The point at (1, 2) lies inside the polygon's 0..10 by 0..6 bounds, so the collection's
    // centre is the polygon's.
    assertEquals("5.0 3.0", text(multi.getCenterPos()));

    PointGeometryVector points = new PointGeometryVector();
    points.add(point);
    points.add(new PointGeometry(new MapPos(3, 4)));
    MultiPointGeometry multiPoint = new MultiPointGeometry(points);
    assertEquals("3.0 4.0", text(multiPoint.getGeometry(1).getPos()));
    assertEquals("2.0 3.0", text(multiPoint.getCenterPos()));
    LineGeometryVector lines = new LineGeometryVector();
    lines.add(line);
    assertEquals(text(line.getPoses()), text(new MultiLineGeometry(lines).getGeometry(0).getPoses()));
    PolygonGeometryVector polygons = new PolygonGeometryVector();
    polygons.add(polygon);
    MultiGeometry multiPolygon = new MultiPolygonGeometry(polygons);
    assertEquals(1, multiPolygon.getGeometryCount());
    assertEquals(text(holes), text(((PolygonGeometry) multiPolygon.getGeometry(0)).getHoles()));
  }
}
