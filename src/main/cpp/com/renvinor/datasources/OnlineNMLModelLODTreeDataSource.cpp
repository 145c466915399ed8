// JNI glue of OnlineNMLModelLODTreeDataSource.
#include "datasources/OnlineNMLModelLODTreeDataSource.h"
#include "utils/JNIUtils.h"

using namespace renvinor;

RV_POLY(datasources, OnlineNMLModelLODTreeDataSource)
RV_FN(datasources, OnlineNMLModelLODTreeDataSource, jlong, new_1OnlineNMLModelLODTreeDataSource)(JNIEnv* e, jclass, jlong p, jobject, jstring url) {
    return newSp(std::make_shared<OnlineNMLModelLODTreeDataSource>(spOrNull<Projection>(p), str(e, url)));
}
