package com.renvinor.graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.renvinor.RenvinorTest;
import com.renvinor.core.MapBounds;
import com.renvinor.core.MapPos;
import com.renvinor.stubs.MapView;
import org.junit.Test;

public class ViewStateTest extends RenvinorTest {
  static final double HALF = 20037508.342789244;

  @Test
  public void givesTheCameraOfAViewAndWhatItsFrustumHolds() {
    MapView view = new MapView();
    view.setViewport(512, 256, 320);
    view.setCamera(new MapPos(1000, 2000), 3, 0, 90);
    view.renderFrame();
    ViewState state = view.getViewState();
    assertEquals(70, state.getFOVY());
    assertEquals(Math.tan(Math.toRadians(35)), state.getTanHalfFOVY(), 1e-9);
    assertEquals(2 * state.getTanHalfFOVY(), state.getTanHalfFOVX(), 1e-6);
    assertEquals(2, state.getDPToPX(), 0);
    // At zoom 3 a tile (HALF / 4 wide) is 256 dp, 512 px, wide at the focus.
    assertEquals(512 / (HALF / 4), state.getUnitToPXCoef(), 1e-12);
    double distance = state.getZoom0Distance() / 8;
    MapPos camera = state.getCameraPos();
    assertEquals(1000, camera.getX(), 1e-6);
    assertEquals(2000, camera.getY(), 1e-6);
    assertEquals(distance, camera.getZ(), 1);
    assertEquals(1, state.getUpVec().getY(), 1e-9);

    // The view reaches 256 px (w) east and west of the focus, 128 px north and south, and 5 distances from the camera.
    Frustum frustum = state.getFrustum();
    double w = 256 / state.getUnitToPXCoef();
    assertTrue(frustum.pointInside(new MapPos(1000 + 0.9 * w, 2000)));
    assertFalse(frustum.pointInside(new MapPos(1000 + 1.1 * w, 2000)));
    assertFalse(frustum.pointInside(new MapPos(1000, 2000 + 0.6 * w)));
    assertFalse(frustum.pointInside(new MapPos(1000, 2000, -4.1 * distance)));
    assertTrue(frustum.sphereIntersects(new MapPos(1000, 2000, -4.1 * distance), 0.2 * distance));
    // A circle lies flat, so it reaches less far across the tilted side than a sphere.
    assertTrue(frustum.sphereIntersects(new MapPos(1000 + 1.1 * w, 2000), 0.08 * w));
    assertFalse(frustum.circleIntersects(new MapPos(1000 + 1.1 * w, 2000), 0.08 * w));
    assertTrue(frustum.circleIntersects(new MapPos(1000 + 1.1 * w, 2000), 0.15 * w));
    assertFalse(frustum.squareIntersects(new MapBounds(new MapPos(HALF / 2, HALF / 2), new MapPos(HALF, HALF))));
    assertTrue(frustum.squareIntersects(new MapBounds(new MapPos(-HALF, -HALF), new MapPos(HALF, HALF))));
    assertFalse(frustum.cuboidIntersects(new MapBounds(new MapPos(0, 0, 2 * distance), new MapPos(HALF, HALF, 3 * distance))));

    // Turned a quarter (screen up points east) and tilted to 45 degrees: the camera stands west of the focus.
    view.setCamera(new MapPos(0, 0), 3, 90, 45);
    view.renderFrame();
    camera = view.getViewState().getCameraPos();
    assertEquals(-camera.getZ(), camera.getX(), 1);
    assertEquals(0, camera.getY(), 1e-6);
  }
}
