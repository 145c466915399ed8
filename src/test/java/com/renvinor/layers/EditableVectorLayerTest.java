/*
 * Drives an editable vector layer over a GeoJSON file with simulated touches on a stub map view.
 * Taps select and deselect elements, a drag near a vertex moves that vertex, and a drag elsewhere
 * on the line acts on the whole element. A commit then writes the result to the file. The Editor
 * records each callback as a string and answers from its fields, so each step checks both the
 * callback order and the layer's state.
 */
package com.renvinor.layers;

import static com.renvinor.datasources.OGRVectorDataSourceTest.geoJson;
import static com.renvinor.datasources.OGRVectorDataSourceTest.merc;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.MotionEvent;
import com.renvinor.RenvinorTest;
import com.renvinor.core.MapPos;
import com.renvinor.core.ScreenPos;
import com.renvinor.datasources.OGRVectorDataSource;
import com.renvinor.geometry.Geometry;
import com.renvinor.geometry.LineGeometry;
import com.renvinor.projections.EPSG3857;
import com.renvinor.stubs.MapView;
import com.renvinor.styles.PointStyle;
import com.renvinor.ui.VectorEditEventListener;
import com.renvinor.ui.VectorElementDragInfo;
import com.renvinor.ui.VectorElementDragPointStyle;
import com.renvinor.ui.VectorElementDragResult;
import com.renvinor.vectorelements.VectorElement;
import com.renvinor.wrappedcommons.MapPosVector;
import java.util.ArrayList;
import java.util.List;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EditableVectorLayerTest extends RenvinorTest {
  @Rule public TemporaryFolder folder = new TemporaryFolder();

  /** Notes what it hears; allows selections and answers drags as told. */
  static class Editor extends VectorEditEventListener {
    final List<String> events = new ArrayList<>();
    /**
     * False until a test sets it, so selection requests are refused at first.
     */
    boolean allowSelect;
    VectorElementDragResult result = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_MODIFY;
    MapPosVector original;

    @Override public boolean onElementSelect(VectorElement element) { events.add("select"); return allowSelect; }
    @Override public void onElementDeselected(VectorElement element) { events.add("deselected"); }
    @Override public void onElementDelete(VectorElement element) { events.add("delete"); }
    @Override public VectorElementDragResult onDragStart(VectorElementDragInfo info) { return drag("start", info); }
    @Override public VectorElementDragResult onDragMove(VectorElementDragInfo info) { return drag("move", info); }
    @Override public VectorElementDragResult onDragEnd(VectorElementDragInfo info) { return drag("end", info); }

    @Override
    public void onElementModify(VectorElement element, Geometry originalGeometry) {
      events.add("modify");
      // A drag calls modify on both move and end. Keeping only the first call keeps the geometry
      // from before the drag.
      if (original == null) original = ((LineGeometry) originalGeometry).getPoses();
    }

    @Override
    public PointStyle getDragPointStyle(VectorElement element, VectorElementDragPointStyle style) {
      events.add("style");
      return null;
    }

    VectorElementDragResult drag(String step, VectorElementDragInfo info) {
      // Keeps the mode name after its first 25 characters, such as VERTEX or ELEMENT.
      events.add(step + " " + info.getDragMode().name().substring(25));
      return result;
    }
  }

  /**
   * JUnit creates a new instance for each test method, so each test gets its own view.
   */
  MapView view = new MapView();

  /** Touches the screen position of a map position, moved by dx, dy pixels. */
  void touch(int action, MapPos pos, float dx, float dy) {
    // With the camera on 0, 0 in a 512 px viewport, map 0, 0 sits at screen 256, 256. Screen y
    // grows downwards, hence the minus.
    double coef = view.getViewState().getUnitToPXCoef();
    view.onTouchEvent(action, new ScreenPos((float) (256 + pos.getX() * coef) + dx, (float) (256 - pos.getY() * coef) + dy));
  }

  void tap(MapPos pos) {
    touch(MotionEvent.ACTION_DOWN, pos, 0, 0);
    touch(MotionEvent.ACTION_UP, pos, 0, 0);
  }

  @Test
  public void touchesSelectAndDragsModifyOrDelete() throws Exception {
    // A line and a point about 150 px apart at zoom 10, with the camera on 0, 0.
    String path = geoJson(folder.newFile("edit.geojson"), "{\"type\":\"LineString\",\"coordinates\":[[-0.2,0],[0,0.1],[0.2,0]]}",
        "{\"type\":\"Point\",\"coordinates\":[0,-0.2]}");
    OGRVectorDataSource source = new OGRVectorDataSource(new EPSG3857(), null, path, true);
    EditableVectorLayer layer = new EditableVectorLayer(source);
    Editor editor = new Editor();
    layer.setVectorEditEventListener(editor);
    view.setViewport(512, 512, 160);
    view.setCamera(new MapPos(0, 0), 10, 0, 90);
    view.addLayer(layer);
    view.renderFrame();
    MapPos[] vertices = {merc(-0.2, 0), merc(0, 0.1), merc(0.2, 0)};

    // A refused selection leaves nothing selected; an allowed one asks for the vertex styles.
    tap(merc(0, -0.2));
    assertNull(layer.getSelectedVectorElement());
    editor.allowSelect = true;
    tap(vertices[1]);
    // One select comes from the refused point and one from the line, then one style request for
    // each of the line's three vertices.
    assertEquals("[select, select, style, style, style]", editor.events.toString());

    // Near the middle vertex of the selected line, a drag moves that vertex alone as far as the touch moves.
    editor.events.clear();
    touch(MotionEvent.ACTION_DOWN, vertices[1], 3, 0);
    touch(MotionEvent.ACTION_MOVE, vertices[1], 23, 10);
    // The touch ends 20 px right and 10 px down from where it went down, so only the middle vertex
    // moves 20 pixel units east and 10 south.
    touch(MotionEvent.ACTION_UP, vertices[1], 23, 10);
    assertEquals("[start VERTEX, move VERTEX, modify, end VERTEX, modify]", editor.events.toString());
    MapPosVector poses = ((LineGeometry) layer.getSelectedVectorElement().getGeometry()).getPoses();
    double unit = 1 / view.getViewState().getUnitToPXCoef();
    for (int i = 0; i < 3; i++) {
      assertEquals(vertices[i].getX() + (i == 1 ? 20 * unit : 0), poses.get(i).getX(), 0.01);
      assertEquals(vertices[i].getY() - (i == 1 ? 10 * unit : 0), poses.get(i).getY(), 0.01);
      // The recorded original still has every vertex at its height from before the drag, which
      // shows it was captured before the move.
      assertEquals(vertices[i].getY(), editor.original.get(i).getY(), 0.01);
    }

    // Touching the point selects it instead, touching empty map deselects it.
    editor.events.clear();
    tap(merc(0, -0.2));
    tap(merc(-0.2, -0.2));
    // Selecting the point first deselects the line, and the tap on empty map then deselects the
    // point.
    assertEquals("[select, deselected, style, style, style, deselected]", editor.events.toString());
    assertNull(layer.getSelectedVectorElement());

    // Dragging the line between its vertices drags the element; DELETE removes it, and its commit removes it from the file.
    tap(vertices[0]);
    editor.events.clear();
    editor.result = VectorElementDragResult.VECTOR_ELEMENT_DRAG_RESULT_DELETE;
    // The midpoint of the first segment uses the moved positions, so it lies on the line but away
    // from both vertices.
    touch(MotionEvent.ACTION_DOWN, new MapPos((poses.get(0).getX() + poses.get(1).getX()) / 2, (poses.get(0).getY() + poses.get(1).getY()) / 2), 0, 0);
    assertEquals("[start ELEMENT, delete]", editor.events.toString());
    assertNull(layer.getSelectedVectorElement());
    source.commit();
    // The reopened file holds one feature, the point.
    assertEquals(1, new OGRVectorDataSource(new EPSG3857(), null, path).getFeatureCount());
  }
}
