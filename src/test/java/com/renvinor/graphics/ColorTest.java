/*
 * Checks that a Color built from four components and one built from a packed ARGB int are equal,
 * with matching hash codes and text.
 */
package com.renvinor.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import com.renvinor.RenvinorTest;
import org.junit.Test;

public class ColorTest extends RenvinorTest {
  @Test
  public void componentsArgbEqualityAndText() {
    Color color = new Color((short) 0x12, (short) 0x34, (short) 0x56, (short) 0x78);
    // Alpha takes the top byte, followed by red, green and blue.
    assertEquals(0x78123456, color.getARGB());
    Color fromArgb = new Color(0x78123456);
    assertEquals(0x34, fromArgb.getG());
    assertEquals(color, fromArgb);
    assertEquals(color.hashCode(), fromArgb.hashCode());
    assertNotEquals(color, new Color());
    // A Color made with no arguments is opaque black.
    assertEquals(0xFF000000, new Color().getARGB());
    assertEquals("Color [r=18, g=52, b=86, a=120]", color.toString());
  }
}
