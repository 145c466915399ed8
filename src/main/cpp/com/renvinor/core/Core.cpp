// JNI glue of the core value types.
#include "core/MapBounds.h"
#include "core/MapTile.h"
#include "core/ScreenPos.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_DELETE_VALUE(core, MapPos)
RV_FN(core, MapPos, jlong, new_1MapPos_1_1SWIG_10)(JNIEnv*, jclass, jdouble x, jdouble y) { return newVal(MapPos(x, y)); }
RV_FN(core, MapPos, jlong, new_1MapPos_1_1SWIG_11)(JNIEnv*, jclass, jdouble x, jdouble y, jdouble z) { return newVal(MapPos(x, y, z)); }
RV_FN(core, MapPos, jdouble, MapPos_1getX)(JNIEnv*, jclass, jlong p, jobject) { return val<MapPos>(p).x; }
RV_FN(core, MapPos, jdouble, MapPos_1getY)(JNIEnv*, jclass, jlong p, jobject) { return val<MapPos>(p).y; }
RV_FN(core, MapPos, jdouble, MapPos_1getZ)(JNIEnv*, jclass, jlong p, jobject) { return val<MapPos>(p).z; }

RV_DELETE_VALUE(core, MapVec)
RV_FN(core, MapVec, jdouble, MapVec_1getX)(JNIEnv*, jclass, jlong p, jobject) { return val<MapVec>(p).x; }
RV_FN(core, MapVec, jdouble, MapVec_1getY)(JNIEnv*, jclass, jlong p, jobject) { return val<MapVec>(p).y; }
RV_FN(core, MapVec, jdouble, MapVec_1getZ)(JNIEnv*, jclass, jlong p, jobject) { return val<MapVec>(p).z; }

RV_DELETE_VALUE(core, MapBounds)
RV_FN(core, MapBounds, jlong, new_1MapBounds)(JNIEnv*, jclass, jlong a, jobject, jlong b, jobject) { return newVal(MapBounds(val<MapPos>(a), val<MapPos>(b))); }
RV_FN(core, MapBounds, jlong, MapBounds_1getMin)(JNIEnv*, jclass, jlong p, jobject) { return newVal(val<MapBounds>(p).min); }
RV_FN(core, MapBounds, jlong, MapBounds_1getMax)(JNIEnv*, jclass, jlong p, jobject) { return newVal(val<MapBounds>(p).max); }

RV_DELETE_VALUE(core, ScreenPos)
RV_FN(core, ScreenPos, jlong, new_1ScreenPos)(JNIEnv*, jclass, jfloat x, jfloat y) { return newVal(ScreenPos(x, y)); }
RV_FN(core, ScreenPos, jfloat, ScreenPos_1getX)(JNIEnv*, jclass, jlong p, jobject) { return val<ScreenPos>(p).x; }
RV_FN(core, ScreenPos, jfloat, ScreenPos_1getY)(JNIEnv*, jclass, jlong p, jobject) { return val<ScreenPos>(p).y; }

RV_DELETE_VALUE(core, MapTile)
RV_FN(core, MapTile, jlong, new_1MapTile)(JNIEnv*, jclass, jint x, jint y, jint zoom, jint frameNr) { return newVal(MapTile(x, y, zoom, frameNr)); }
RV_FN(core, MapTile, jint, MapTile_1getX)(JNIEnv*, jclass, jlong p, jobject) { return val<MapTile>(p).x; }
RV_FN(core, MapTile, jint, MapTile_1getY)(JNIEnv*, jclass, jlong p, jobject) { return val<MapTile>(p).y; }
RV_FN(core, MapTile, jint, MapTile_1getZoom)(JNIEnv*, jclass, jlong p, jobject) { return val<MapTile>(p).zoom; }
RV_FN(core, MapTile, jint, MapTile_1getFrameNr)(JNIEnv*, jclass, jlong p, jobject) { return val<MapTile>(p).frameNr; }
