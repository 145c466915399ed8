#include "styles/PolygonStyle.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(styles, PolygonStyle)
RV_FN(styles, PolygonStyle, jlong, new_1PolygonStyle)(JNIEnv*, jclass, jlong color, jobject, jlong bitmap, jobject, jlong lineStyle, jobject) {
    return newSp(std::make_shared<PolygonStyle>(val<Color>(color), spOrNull<Bitmap>(bitmap), spOrNull<LineStyle>(lineStyle)));
}
RV_GET(styles, PolygonStyle, jlong, getBitmap, newSp(o->getBitmap()))
RV_GET(styles, PolygonStyle, jlong, getLineStyle, newSp(o->getLineStyle()))
