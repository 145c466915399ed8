#include "styles/PopupStyle.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, PopupStyle)
RV_FN(styles, PopupStyle, jlong, new_1PopupStyle)(JNIEnv*, jclass, jlong color, jobject, jfloat ax, jfloat ay, jboolean overlap, jboolean hide,
        jfloat hOffset, jfloat vOffset, jint priority, jboolean dpi) {
    return newSp(std::make_shared<PopupStyle>(val<Color>(color), BillboardPlacement{ax, ay, overlap != 0, hide != 0, hOffset, vOffset, priority, dpi != 0}));
}
