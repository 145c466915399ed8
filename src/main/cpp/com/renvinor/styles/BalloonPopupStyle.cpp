#include "styles/BalloonPopupStyle.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, BalloonPopupStyle)
RV_FN(styles, BalloonPopupStyle, jlong, new_1BalloonPopupStyle)(JNIEnv*, jclass, jlong color, jobject, jlong strokeColor, jobject,
        jlong titleColor, jobject, jlong descriptionColor, jobject) {
    return newSp(std::make_shared<BalloonPopupStyle>(val<Color>(color), val<Color>(strokeColor), val<Color>(titleColor), val<Color>(descriptionColor)));
}
