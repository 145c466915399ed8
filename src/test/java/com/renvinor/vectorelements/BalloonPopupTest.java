/*
 * Checks how a balloon popup draws itself. A longer title widens the bitmap, the title and
 * description colours and a one-pixel border show up in the pixels, and an empty description makes
 * the bitmap shorter. A second test shows that a call made on the native popup reaches a Java
 * subclass's drawBitmap.
 */
package com.renvinor.vectorelements;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.graphics.Bitmap;
import com.renvinor.graphics.BitmapTest;
import com.renvinor.graphics.Color;
import com.renvinor.styles.BalloonPopupStyle;
import org.junit.Test;

public class BalloonPopupTest extends RenvinorTest {
  private static final int WHITE = 0xFFFFFFFF, BLACK = 0xFF000000, RED = 0xFFFF0000, BLUE = 0xFF0000FF;
  /**
   * The checks below treat black as the border, red as the title text and blue as the description
   * text.
   */
  private final BalloonPopupStyle style = new BalloonPopupStyle(new Color(WHITE), new Color(BLACK), new Color(RED), new Color(BLUE));
  private final ScreenPos anchor = new ScreenPos(50, 50);

  private static int count(Bitmap bitmap, int argb) {
    int[] rgba = BitmapTest.ints(bitmap.getPixelDataCopy());
    int n = 0;
    for (int i = 0; i < rgba.length; i += 4) {
      // Rebuilds ARGB from the RGBA bytes so a pixel can be matched against the constants; for
      // example, bytes 255, 0, 0, 255 give 0xFFFF0000.
      if ((rgba[i + 3] << 24 | rgba[i] << 16 | rgba[i + 1] << 8 | rgba[i + 2]) == argb) n++;
    }
    return n;
  }

  @Test
  public void balloonIsDrawnWithItsTextInItsColours() {
    BalloonPopup popup = new BalloonPopup(new MapPos(0, 0), style, "Hi", "Some words");
    assertEquals("Some words", popup.getDescription());
    assertEquals(WHITE, popup.getStyle().getColor().getARGB());
    Bitmap small = popup.drawBitmap(anchor, 800, 600, 1);
    popup.setTitle("A title much longer than the words");
    Bitmap wide = popup.drawBitmap(anchor, 800, 600, 1);
    assertEquals("A title much longer than the words", popup.getTitle());
    assertTrue(wide.getWidth() > small.getWidth());
    assertEquals(small.getHeight(), wide.getHeight());
    // More title text gives more red pixels.
    assertTrue(count(wide, RED) > count(small, RED));
    assertTrue(count(wide, BLUE) > 0);
    // A one-pixel black frame around a w by h bitmap has 2(w + h) − 4 pixels, since each corner is
    // counted once; for example, 100 by 40 gives 276.
    assertEquals(2 * (wide.getWidth() + wide.getHeight()) - 4, count(wide, BLACK));
    popup.setDescription("");
    assertTrue(popup.drawBitmap(anchor, 800, 600, 1).getHeight() < wide.getHeight());
  }

  @Test
  public void nativeDrawBitmapReachesTheJavaOverride() {
    final int[] calls = {0};
    BalloonPopup custom = new BalloonPopup(new MapPos(0, 0), style, "Title", "") {
      @Override
      public Bitmap drawBitmap(ScreenPos anchorScreenPos, float screenWidth, float screenHeight, float dpToPX) {
        calls[0]++;
        // Doubling dpToPX draws this popup larger, which is how the width check below tells that
        // the override ran.
        return super.drawBitmap(anchorScreenPos, screenWidth, screenHeight, 2 * dpToPX);
      }
    };
    // A plain wrapper of the same native popup, as a native caller holds it, calls the native virtual drawBitmap.
    Bitmap viaNative = new BalloonPopup(BalloonPopup.getCPtr(custom), false).drawBitmap(anchor, 800, 600, 1);
    assertEquals(1, calls[0]);
    Bitmap plain = new BalloonPopup(new MapPos(0, 0), style, "Title", "").drawBitmap(anchor, 800, 600, 1);
    // Being more than one and a half times the plain width shows that the bitmap came from the
    // doubled scale of the override.
    assertTrue(viaNative.getWidth() > plain.getWidth() * 3 / 2);
  }
}
