#include "ui/VectorEditEventListener.h"
#include "utils/JNIUtils.h"

namespace renvinor {

// The Java upcalls wrap the elements, geometries and drag infos that they get as their owner.
class SwigDirector_VectorEditEventListener : public VectorEditEventListener, public Director {
    typedef VectorEditEventListener Base;
    typedef const std::shared_ptr<VectorElement>& Element;
    VectorElementDragResult drag(int idx, const VectorElementDragInfo& info, VectorElementDragResult base) {
        jint r;
        return upcall(&r, idx, newVal(info)) ? VectorElementDragResult(r) : base;
    }

public:
    bool onElementSelect(Element e) override { jboolean r; return isJavaDerived() && upcall(&r, 0, newSp(e)) ? r : Base::onElementSelect(e); }
    void onElementDeselected(Element e) override { if (!isJavaDerived() || !upcallVoid(1, newSp(e))) Base::onElementDeselected(e); }
    void onElementModify(Element e, const std::shared_ptr<Geometry>& g) override { if (!isJavaDerived() || !upcallVoid(2, newSp(e), newSp(g))) Base::onElementModify(e, g); }
    void onElementDelete(Element e) override { if (!isJavaDerived() || !upcallVoid(3, newSp(e))) Base::onElementDelete(e); }
    VectorElementDragResult onDragStart(const VectorElementDragInfo& i) override { return isJavaDerived() ? drag(4, i, Base::onDragStart(i)) : Base::onDragStart(i); }
    VectorElementDragResult onDragMove(const VectorElementDragInfo& i) override { return isJavaDerived() ? drag(5, i, Base::onDragMove(i)) : Base::onDragMove(i); }
    VectorElementDragResult onDragEnd(const VectorElementDragInfo& i) override { return isJavaDerived() ? drag(6, i, Base::onDragEnd(i)) : Base::onDragEnd(i); }
    std::shared_ptr<PointStyle> getDragPointStyle(Element e, VectorElementDragPointStyle s) override {
        jlong r; // a style that Java hands back is copied
        return isJavaDerived() && upcall(&r, 7, newSp(e), jint(s)) ? spOrNull<PointStyle>(r) : Base::getDragPointStyle(e, s);
    }
};

} // namespace renvinor

using namespace renvinor;

typedef VectorEditEventListener L;
// The Java methods have no explicit split: a Java subclass reaching them runs the C++ base.
#define RV_LISTENER_CALL(p, M, ...) (isJavaDerived(sp<L>(p).get()) ? sp<L>(p)->L::M(__VA_ARGS__) : sp<L>(p)->M(__VA_ARGS__))

RV_DELETE(ui, VectorEditEventListener)
RV_MODULE(ui, VectorEditEventListener, {"onElementSelect", "(%J)Z"}, {"onElementDeselected", "(%J)V"}, {"onElementModify", "(%JJ)V"},
          {"onElementDelete", "(%J)V"}, {"onDragStart", "(%J)I"}, {"onDragMove", "(%J)I"}, {"onDragEnd", "(%J)I"}, {"getDragPointStyle", "(%JI)J"})
RV_DIRECTOR(ui, VectorEditEventListener)
RV_FN(ui, VectorEditEventListener, jlong, new_1VectorEditEventListener)(JNIEnv*, jclass) { return newSp<L>(std::make_shared<SwigDirector_VectorEditEventListener>()); }
RV_FN(ui, VectorEditEventListener, jboolean, VectorEditEventListener_1onElementSelect)(JNIEnv*, jclass, jlong p, jobject, jlong e, jobject) {
    return RV_LISTENER_CALL(p, onElementSelect, spOrNull<VectorElement>(e));
}
RV_FN(ui, VectorEditEventListener, void, VectorEditEventListener_1onElementDeselected)(JNIEnv*, jclass, jlong p, jobject, jlong e, jobject) {
    RV_LISTENER_CALL(p, onElementDeselected, spOrNull<VectorElement>(e));
}
RV_FN(ui, VectorEditEventListener, void, VectorEditEventListener_1onElementModify)(JNIEnv*, jclass, jlong p, jobject, jlong e, jobject, jlong g, jobject) {
    RV_LISTENER_CALL(p, onElementModify, spOrNull<VectorElement>(e), spOrNull<Geometry>(g));
}
RV_FN(ui, VectorEditEventListener, void, VectorEditEventListener_1onElementDelete)(JNIEnv*, jclass, jlong p, jobject, jlong e, jobject) {
    RV_LISTENER_CALL(p, onElementDelete, spOrNull<VectorElement>(e));
}
RV_FN(ui, VectorEditEventListener, jint, VectorEditEventListener_1onDragStart)(JNIEnv*, jclass, jlong p, jobject, jlong i, jobject) {
    return RV_LISTENER_CALL(p, onDragStart, val<VectorElementDragInfo>(i));
}
RV_FN(ui, VectorEditEventListener, jint, VectorEditEventListener_1onDragMove)(JNIEnv*, jclass, jlong p, jobject, jlong i, jobject) {
    return RV_LISTENER_CALL(p, onDragMove, val<VectorElementDragInfo>(i));
}
RV_FN(ui, VectorEditEventListener, jint, VectorEditEventListener_1onDragEnd)(JNIEnv*, jclass, jlong p, jobject, jlong i, jobject) {
    return RV_LISTENER_CALL(p, onDragEnd, val<VectorElementDragInfo>(i));
}
RV_FN(ui, VectorEditEventListener, jlong, VectorEditEventListener_1getDragPointStyle)(JNIEnv*, jclass, jlong p, jobject, jlong e, jobject, jint s) {
    return newSp(RV_LISTENER_CALL(p, getDragPointStyle, spOrNull<VectorElement>(e), VectorElementDragPointStyle(s)));
}
