#include "ui/RedrawRequestListener.h"
#include "utils/JNIUtils.h"

namespace renvinor {

class SwigDirector_RedrawRequestListener : public RedrawRequestListener, public Director {
public:
    void onRedrawRequested() override { upcallVoid(0); }
};

} // namespace renvinor

using namespace renvinor;

RV_POLY(ui, RedrawRequestListener)
RV_MODULE(ui, RedrawRequestListener, {"onRedrawRequested", "(%)V"})
RV_DIRECTOR(ui, RedrawRequestListener)
RV_FN(ui, RedrawRequestListener, jlong, new_1RedrawRequestListener)(JNIEnv*, jclass) { return newSp<RedrawRequestListener>(std::make_shared<SwigDirector_RedrawRequestListener>()); }
RV_GET(ui, RedrawRequestListener, void, onRedrawRequested, o->onRedrawRequested())
RV_GET(ui, RedrawRequestListener, void, onRedrawRequestedSwigExplicitRedrawRequestListener, o->RedrawRequestListener::onRedrawRequested())
