#include "renderers/components/CullState.h"
#include "utils/JNIUtils.h"

namespace renvinor {

CullState::CullState(const ViewState& viewState) : _viewState(viewState) {
    // Each corner's ray ends on the map plane or, above the horizon, where it leaves the far plane.
    for (int i = 0; i < 4; i++) {
        MapVec ray = viewState.screenRay(ScreenPos(i & 1 ? viewState.width : 0, i & 2 ? viewState.height : 0));
        MapPos end = viewState.cameraPos + ray;
        if (end.z < 0) end = viewState.cameraPos + ray * (-viewState.cameraPos.z / ray.z);
        _envelope.expandToContain(MapPos(end.x, end.y));
    }
}

} // namespace renvinor

using namespace renvinor;

RV_DELETE_VALUE(renderers_components, CullState)
RV_FN(renderers_components, CullState, jlong, CullState_1getViewState)(JNIEnv*, jclass, jlong p, jobject) { return newVal(val<CullState>(p).getViewState()); }
