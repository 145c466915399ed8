#include "graphics/ViewState.h"
#include "projections/EPSG3857.h"
#include "utils/JNIUtils.h"

#include <algorithm>

namespace renvinor {

ViewState::ViewState(const MapPos& focus, float zoom, float rotation, float tilt, int width, int height, float dpi) :
    focusPos(focus), rotation(rotation), tilt(std::clamp(tilt, 30.0f, 90.0f)), zoom(zoom), width(width), height(height),
    screenWidth(width), screenHeight(height), halfWidth(width / 2.0f), halfHeight(height / 2.0f), aspectRatio(float(width) / height),
    dpToPX(dpi / 160), dpi(dpi) {
    const double rad = 3.14159265358979323846 / 180;
    tanHalfFOVY = std::tan(halfFOVY * rad);
    cosHalfFOVY = std::cos(halfFOVY * rad);
    tanHalfFOVX = tanHalfFOVY * aspectRatio;
    cosHalfFOVXY = 1 / std::sqrt(1 + tanHalfFOVX * tanHalfFOVX + tanHalfFOVY * tanHalfFOVY);
    double zoom0 = EPSG3857().getBounds().getDelta().x * halfHeight / (tanHalfFOVY * 256 * dpToPX);
    double distance = zoom0 / std::pow(2.0, zoom);
    zoom0Distance = float(zoom0);
    unitToPXCoef = float(halfHeight / (distance * tanHalfFOVY));
    unitToDPCoef = unitToPXCoef / dpToPX;
    normalizedResolution = float(std::pow(2.0, zoom) * dpToPX);
    near = distance / 20;
    far = distance * 5;

    double r = rotation * rad, t = this->tilt * rad;
    MapVec ground(std::sin(r), std::cos(r)), vertical(0, 0, 1);
    forwardVec = ground * std::cos(t) - vertical * std::sin(t);
    upVec = ground * std::sin(t) + vertical * std::cos(t);
    rightVec = forwardVec.crossProduct(upVec);
    cameraPos = focusPos - forwardVec * distance;

    std::vector<Frustum::Plane> planes{{forwardVec, cameraPos + forwardVec * near}, {forwardVec * -1, cameraPos + forwardVec * far}};
    // The sides pass through the camera and an edge of the view, hinged on the up or the right axis.
    auto side = [&](const MapVec& hinge, const MapVec& edge) {
        MapVec normal = hinge.crossProduct(edge);
        planes.emplace_back(normal.dotProduct(forwardVec) < 0 ? normal * -1 : normal, cameraPos);
    };
    for (int s : {-1, 1}) {
        side(upVec, forwardVec + rightVec * (s * tanHalfFOVX));
        side(rightVec, forwardVec + upVec * (s * tanHalfFOVY));
    }
    frustum = Frustum(planes);
}

MapVec ViewState::screenRay(const ScreenPos& screenPos) const {
    double x = (screenPos.x - halfWidth) / halfWidth, y = (halfHeight - screenPos.y) / halfHeight;
    return (forwardVec + rightVec * (x * tanHalfFOVX) + upVec * (y * tanHalfFOVY)) * far;
}

bool ViewState::screenToMap(const ScreenPos& screenPos, MapPos& mapPos) const {
    MapVec ray = screenRay(screenPos);
    if (ray.z >= 0) return false;
    mapPos = cameraPos + ray * (-cameraPos.z / ray.z);
    mapPos.z = 0;
    return true;
}

ScreenPos ViewState::mapToScreen(const MapPos& mapPos) const {
    MapVec v = mapPos - cameraPos;
    double depth = v.dotProduct(forwardVec);
    return ScreenPos(float(halfWidth * (1 + v.dotProduct(rightVec) / (depth * tanHalfFOVX))), float(halfHeight * (1 - v.dotProduct(upVec) / (depth * tanHalfFOVY))));
}

} // namespace renvinor

using namespace renvinor;

#define RV_VIEW(R, N, E) RV_FN(graphics, ViewState, R, ViewState_1##N)(JNIEnv*, jclass, jlong p, jobject) { const ViewState& v = val<ViewState>(p); return E; }
RV_DELETE_VALUE(graphics, ViewState)
RV_VIEW(jlong, getCameraPos, newVal(v.cameraPos))
RV_VIEW(jlong, getFocusPos, newVal(v.focusPos))
RV_VIEW(jlong, getUpVec, newVal(v.upVec))
RV_VIEW(jboolean, isCameraChanged, v.cameraChanged)
RV_VIEW(jfloat, getRotation, v.rotation)
RV_VIEW(jfloat, getTilt, v.tilt)
RV_VIEW(jfloat, getZoom, v.zoom)
RV_VIEW(jfloat, getZoom0Distance, v.zoom0Distance)
RV_VIEW(jfloat, getNormalizedResolution, v.normalizedResolution)
RV_VIEW(jint, getWidth, v.width)
RV_VIEW(jint, getHeight, v.height)
RV_VIEW(jfloat, getHalfWidth, v.halfWidth)
RV_VIEW(jfloat, getHalfHeight, v.halfHeight)
RV_VIEW(jfloat, getAspectRatio, v.aspectRatio)
RV_VIEW(jdouble, getNear, v.near)
RV_VIEW(jdouble, getFar, v.far)
RV_VIEW(jint, getFOVY, v.fovy)
RV_VIEW(jfloat, getHalfFOVY, v.halfFOVY)
RV_VIEW(jdouble, getTanHalfFOVY, v.tanHalfFOVY)
RV_VIEW(jdouble, getCosHalfFOVY, v.cosHalfFOVY)
RV_VIEW(jdouble, getTanHalfFOVX, v.tanHalfFOVX)
RV_VIEW(jdouble, getCosHalfFOVXY, v.cosHalfFOVXY)
RV_VIEW(jfloat, getDPToPX, v.dpToPX)
RV_VIEW(jfloat, getDPI, v.dpi)
RV_VIEW(jfloat, getUnitToPXCoef, v.unitToPXCoef)
RV_VIEW(jfloat, getUnitToDPCoef, v.unitToDPCoef)
RV_VIEW(jint, getProjectionMode, v.projectionMode)
RV_VIEW(jlong, getFrustum, newVal(v.frustum))
RV_VIEW(jint, getScreenWidth, v.screenWidth)
RV_VIEW(jint, getScreenHeight, v.screenHeight)
