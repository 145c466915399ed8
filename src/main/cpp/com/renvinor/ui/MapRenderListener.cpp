#include "ui/MapRenderListener.h"
#include "utils/JNIUtils.h"

namespace renvinor {

class SwigDirector_MapRenderListener : public MapRenderListener, public Director {
public:
    void onMapRendered(const std::shared_ptr<Bitmap>& mapBitmap) override { if (isJavaDerived()) upcallVoid(0, newSp(mapBitmap)); }
};

} // namespace renvinor

using namespace renvinor;

RV_POLY(ui, MapRenderListener)
RV_MODULE(ui, MapRenderListener, {"onMapRendered", "(%J)V"})
RV_DIRECTOR(ui, MapRenderListener)
RV_FN(ui, MapRenderListener, jlong, new_1MapRenderListener)(JNIEnv*, jclass) { return newSp<MapRenderListener>(std::make_shared<SwigDirector_MapRenderListener>()); }
RV_FN(ui, MapRenderListener, void, MapRenderListener_1onMapRendered)(JNIEnv*, jclass, jlong p, jobject, jlong bitmap, jobject) { sp<MapRenderListener>(p)->onMapRendered(spOrNull<Bitmap>(bitmap)); }
RV_FN(ui, MapRenderListener, void, MapRenderListener_1onMapRenderedSwigExplicitMapRenderListener)(JNIEnv*, jclass, jlong p, jobject, jlong bitmap, jobject) {
    sp<MapRenderListener>(p)->MapRenderListener::onMapRendered(spOrNull<Bitmap>(bitmap));
}
