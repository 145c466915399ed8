#include "layers/TileLoadListener.h"
#include "utils/JNIUtils.h"

namespace renvinor {

class SwigDirector_TileLoadListener : public TileLoadListener, public Director {
public:
    void onVisibleTilesLoaded() override { if (!upcallVoid(0)) TileLoadListener::onVisibleTilesLoaded(); }
    void onPreloadingTilesLoaded() override { if (!upcallVoid(1)) TileLoadListener::onPreloadingTilesLoaded(); }
};

} // namespace renvinor

using namespace renvinor;

RV_POLY(layers, TileLoadListener)
RV_MODULE(layers, TileLoadListener, {"onVisibleTilesLoaded", "(%)V"}, {"onPreloadingTilesLoaded", "(%)V"})
RV_DIRECTOR(layers, TileLoadListener)
RV_FN(layers, TileLoadListener, jlong, new_1TileLoadListener)(JNIEnv*, jclass) { return newSp<TileLoadListener>(std::make_shared<SwigDirector_TileLoadListener>()); }
RV_GET(layers, TileLoadListener, void, onVisibleTilesLoaded, o->onVisibleTilesLoaded())
RV_GET(layers, TileLoadListener, void, onVisibleTilesLoadedSwigExplicitTileLoadListener, o->TileLoadListener::onVisibleTilesLoaded())
RV_GET(layers, TileLoadListener, void, onPreloadingTilesLoaded, o->onPreloadingTilesLoaded())
RV_GET(layers, TileLoadListener, void, onPreloadingTilesLoadedSwigExplicitTileLoadListener, o->TileLoadListener::onPreloadingTilesLoaded())
