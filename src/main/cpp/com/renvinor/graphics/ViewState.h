#pragma once
#include "components/ProjectionMode.h"
#include "core/ScreenPos.h"
#include "graphics/Frustum.h"

namespace renvinor {

// The camera of a map view and what follows from it (angles in degrees, map units EPSG:3857 metres):
// - rotation r turns the map counter-clockwise on screen: screen up points at map direction (sin r, cos r);
// - tilt is the camera's angle above the map plane, from 90 (looking straight down) to 30;
// - a perspective camera with a vertical field of view of FOVY = 70 at zoom0Distance / 2^zoom from the focus, so that
//   at zoom z one tile of the 256-px XYZ grid (world width / 2^z) is 256 dp (256 * dpToPX px, dpToPX = dpi / 160)
//   wide at the focus when looking straight down;
// - unitToPXCoef and unitToDPCoef: pixels and dp per map unit at the focus; normalizedResolution = 2^zoom * dpToPX;
// - near = distance / 20 and far = distance * 5 bound the view (a tilted view's ground ends at far);
// - screen positions are pixels from the viewport's top left corner.
class ViewState {
public:
    MapPos cameraPos, focusPos;
    MapVec upVec, forwardVec, rightVec; // unit vectors of the camera
    bool cameraChanged = true;
    float rotation = 0, tilt = 90, zoom = 0, zoom0Distance = 0, normalizedResolution = 1;
    int width = 0, height = 0, screenWidth = 0, screenHeight = 0;
    float halfWidth = 0, halfHeight = 0, aspectRatio = 1;
    double near = 0, far = 0;
    int fovy = 70;
    float halfFOVY = 35;
    double tanHalfFOVY = 0, cosHalfFOVY = 0, tanHalfFOVX = 0, cosHalfFOVXY = 0;
    float dpToPX = 1, dpi = 160, unitToPXCoef = 0, unitToDPCoef = 0;
    ProjectionMode projectionMode = PROJECTION_MODE_PERSPECTIVE;
    Frustum frustum;

    ViewState() = default;
    ViewState(const MapPos& focusPos, float zoom, float rotation, float tilt, int width, int height, float dpi);

    // The direction from the camera through a screen position, scaled to reach the far plane at far.
    MapVec screenRay(const ScreenPos& screenPos) const;
    // The map position (z = 0) seen at a screen position; false where the ray misses the map plane.
    bool screenToMap(const ScreenPos& screenPos, MapPos& mapPos) const;
    // The screen position of a map position in front of the camera.
    ScreenPos mapToScreen(const MapPos& mapPos) const;
};

} // namespace renvinor
