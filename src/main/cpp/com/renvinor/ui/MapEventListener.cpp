#include "ui/MapEventListener.h"
#include "utils/JNIUtils.h"

namespace renvinor {

class SwigDirector_MapEventListener : public MapEventListener, public Director {
public:
    void onMapIdle() override { upcallVoid(0); }
    void onMapMoved() override { upcallVoid(1); }
    void onMapStable() override { upcallVoid(2); }
    void onMapClicked(const MapClickInfo& info) override { if (isJavaDerived()) upcallVoid(3, newVal(info)); }
    void onVectorElementClicked(const VectorElementsClickInfo& info) override { if (isJavaDerived()) upcallVoid(4, newVal(info)); }
    void onBeforeDrawFrame() override { upcallVoid(5); }
    void onAfterDrawFrame() override { upcallVoid(6); }
};

} // namespace renvinor

using namespace renvinor;

RV_POLY(ui, MapEventListener)
RV_MODULE(ui, MapEventListener, {"onMapIdle", "(%)V"}, {"onMapMoved", "(%)V"}, {"onMapStable", "(%)V"}, {"onMapClicked", "(%J)V"},
          {"onVectorElementClicked", "(%J)V"}, {"onBeforeDrawFrame", "(%)V"}, {"onAfterDrawFrame", "(%)V"})
RV_DIRECTOR(ui, MapEventListener)
RV_FN(ui, MapEventListener, jlong, new_1MapEventListener)(JNIEnv*, jclass) { return newSp<MapEventListener>(std::make_shared<SwigDirector_MapEventListener>()); }
#define RV_EVENT(N) RV_GET(ui, MapEventListener, void, N, o->N()) RV_GET(ui, MapEventListener, void, N##SwigExplicitMapEventListener, o->MapEventListener::N())
RV_EVENT(onMapIdle)
RV_EVENT(onMapMoved)
RV_EVENT(onMapStable)
RV_EVENT(onBeforeDrawFrame)
RV_EVENT(onAfterDrawFrame)
#define RV_CLICK_EVENT(N, I) \
    RV_FN(ui, MapEventListener, void, MapEventListener_1##N)(JNIEnv*, jclass, jlong p, jobject, jlong info, jobject) { sp<MapEventListener>(p)->N(val<I>(info)); } \
    RV_FN(ui, MapEventListener, void, MapEventListener_1##N##SwigExplicitMapEventListener)(JNIEnv*, jclass, jlong p, jobject, jlong info, jobject) { \
        sp<MapEventListener>(p)->MapEventListener::N(val<I>(info)); }
RV_CLICK_EVENT(onMapClicked, MapClickInfo)
RV_CLICK_EVENT(onVectorElementClicked, VectorElementsClickInfo)
