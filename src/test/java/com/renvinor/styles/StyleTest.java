/*
 * Checks the style classes. Builders carry the colour and line style set on them into the style
 * they build. Constructors give back each argument through the matching getter, including the
 * popup and text placement options.
 */
package com.renvinor.styles;

import static com.renvinor.styles.BillboardOrientation.BILLBOARD_ORIENTATION_GROUND;
import static com.renvinor.styles.BillboardScaling.BILLBOARD_SCALING_CONST_SCREEN_SIZE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.BitmapTest;
import com.renvinor.graphics.Color;
import com.renvinor.graphics.ColorFormat;
import org.junit.Test;

public class StyleTest extends RenvinorTest {
  @Test
  public void buildersBuildStylesOfTheirColourAndLineStyle() {
    PolygonStyleBuilder polygon = new PolygonStyleBuilder();
    polygon.setColor(new Color(0xFF112233));
    polygon.setLineStyle(new LineStyle(new Color(0xFF445566)));
    PolygonStyle style = polygon.buildStyle();
    assertEquals(0xFF112233, style.getColor().getARGB());
    assertEquals(0xFF445566, style.getLineStyle().getColor().getARGB());
    // No bitmap was set on the builder, so the built polygon style has none.
    assertNull(style.getBitmap());
    Polygon3DStyleBuilder polygon3D = new Polygon3DStyleBuilder();
    polygon3D.setColor(new Color(0x80FF0000));
    assertEquals(0x80FF0000, polygon3D.buildStyle().getColor().getARGB());
    PopupStyleBuilder popup = new PopupStyleBuilder();
    popup.setColor(new Color(0xFF00FF00));
    assertEquals(0xFF00FF00, popup.buildStyle().getColor().getARGB());
  }

  @Test
  public void constructorsKeepWhatTheyAreGiven() {
    // Eight bytes hold the two RGBA pixels of a bitmap 2 wide and 1 high.
    Bitmap bitmap = new Bitmap(BitmapTest.vector(1, 2, 3, 4, 5, 6, 7, 8), 2, 1, ColorFormat.COLOR_FORMAT_RGBA, 8, false);
    PolygonStyle polygon = new PolygonStyle(new Color(0xFF010203), bitmap, new LineStyle(new Color(0xFF040506)));
    assertEquals(2, polygon.getBitmap().getWidth());
    assertEquals(0xFF040506, polygon.getLineStyle().getColor().getARGB());

    // The arguments are positional, and the getters below read them back: anchor x 0.25, causes
    // overlap false, hidden if overlapped true, horizontal offset 3 and priority 7. The last false
    // is DPI scaling.
    PopupStyle popup = new PopupStyle(new Color(0xFF0000FF), 0.25f, 0.75f, false, true, 3, -4, 7, false);
    assertEquals(0.25f, popup.getAttachAnchorPointX(), 0);
    assertFalse(popup.isCausesOverlap());
    assertTrue(popup.isHideIfOverlapped());
    assertEquals(3, popup.getHorizontalOffset(), 0);
    assertEquals(7, popup.getPlacementPriority());
    assertFalse(popup.isScaleWithDPI());

    // The text style repeats the popup's leading arguments: colour, anchors, overlap flags,
    // offsets, priority and DPI scaling. Three values that are not checked here follow. Then come
    // the billboard orientation and scaling, font name, text field, font size, stroke colour and
    // stroke width.
    TextStyle text = new TextStyle(new Color(0xFF102030), 0.1f, 0.2f, true, false, 5, 6, 9, false, 0.3f, 0.4f, true,
        BILLBOARD_ORIENTATION_GROUND, BILLBOARD_SCALING_CONST_SCREEN_SIZE, "DejaVu Sans", "name", 14, new Color(0xFF405060), 1.5f);
    assertEquals(0xFF102030, text.getFontColor().getARGB());
    assertEquals(0.2f, text.getAttachAnchorPointY(), 0);
    assertTrue(text.isCausesOverlap());
    assertFalse(text.isHideIfOverlapped());
    assertEquals(5, text.getHorizontalOffset(), 0);
    assertEquals(9, text.getPlacementPriority());
    assertEquals("DejaVu Sans", text.getFontName());
    assertEquals("name", text.getTextField());
    assertEquals(14, text.getFontSize());
    assertEquals(0xFF405060, text.getStrokeColor().getARGB());
    assertEquals(1.5f, text.getStrokeWidth(), 0);
  }
}
