#include "styles/TextStyle.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, TextStyle)
RV_FN(styles, TextStyle, jlong, new_1TextStyle)(JNIEnv* e, jclass, jlong color, jobject, jfloat ax, jfloat ay, jboolean overlap, jboolean hide,
        jfloat hOffset, jfloat vOffset, jint priority, jboolean dpi, jfloat anchorX, jfloat anchorY, jboolean flippable, jint orientation,
        jint scaling, jstring fontName, jstring textField, jint fontSize, jlong strokeColor, jobject, jfloat strokeWidth) {
    LabelStyle label(val<Color>(color), {ax, ay, overlap != 0, hide != 0, hOffset, vOffset, priority, dpi != 0}, anchorX, anchorY, flippable,
                     BillboardOrientation(orientation), BillboardScaling(scaling));
    return newSp(std::make_shared<TextStyle>(label, str(e, fontName), str(e, textField), fontSize, val<Color>(strokeColor), strokeWidth));
}
RV_GET(styles, TextStyle, jlong, getFontColor, newVal(o->getFontColor()))
RV_GET(styles, TextStyle, jstring, getFontName, jstr(e, o->getFontName()))
RV_GET(styles, TextStyle, jstring, getTextField, jstr(e, o->getTextField()))
RV_GET(styles, TextStyle, jint, getFontSize, o->getFontSize())
RV_GET(styles, TextStyle, jlong, getStrokeColor, newVal(o->getStrokeColor()))
RV_GET(styles, TextStyle, jfloat, getStrokeWidth, o->getStrokeWidth())
