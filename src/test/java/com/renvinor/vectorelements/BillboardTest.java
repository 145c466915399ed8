/*
 * Checks where a billboard stands. It stands either on its own geometry, whose position follows
 * setPos, or on a base billboard, whose position it takes. Setting a geometry drops the base
 * billboard, and setting a base billboard drops the geometry.
 */
package com.renvinor.vectorelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.geometry.PointGeometry;
import com.renvinor.graphics.Color;
import com.renvinor.styles.BalloonPopupStyle;
import org.junit.Test;

public class BillboardTest extends RenvinorTest {
  @Test
  public void billboardStandsOnItsGeometryOrItsBaseBillboard() {
    BalloonPopupStyle style = new BalloonPopupStyle(new Color(0xFFFFFFFF), new Color(0xFF000000), new Color(0xFF000000), new Color(0xFF000000));
    BalloonPopup base = new BalloonPopup(new MapPos(100, 200), style, "base", "") {};
    // A point's bounds are the point itself, so both min and max are (100, 200).
    MapBounds bounds = base.getBounds();
    assertEquals(100, bounds.getMin().getX(), 0);
    assertEquals(200, bounds.getMax().getY(), 0);
    base.setPos(new MapPos(300, 400));
    assertEquals(300, ((PointGeometry) base.getGeometry()).getPos().getX(), 0);
    base.setRotation(45);
    assertEquals(45, base.getRotation(), 0);

    BalloonPopup top = new BalloonPopup(base, style, "top", "");
    assertSame(base, top.getBaseBillboard());
    assertNull(top.getGeometry());
    // With no geometry of its own, the root geometry and bounds come from the base, which now
    // stands at (300, 400).
    assertEquals(400, top.getRootGeometry().getCenterPos().getY(), 0);
    assertEquals(300, top.getBounds().getMin().getX(), 0);
    top.setGeometry(new PointGeometry(new MapPos(5, 6)));
    assertNull(top.getBaseBillboard());
    assertEquals(6, top.getBounds().getMax().getY(), 0);

    BalloonPopup onGeometry = new BalloonPopup(new PointGeometry(new MapPos(-7, 8)), style, "", "");
    onGeometry.setBaseBillboard(base);
    assertNull(onGeometry.getGeometry());
    // The bounds now come from the base at (300, 400), not from (-7, 8).
    assertEquals(300, onGeometry.getBounds().getMax().getX(), 0);
  }
}
