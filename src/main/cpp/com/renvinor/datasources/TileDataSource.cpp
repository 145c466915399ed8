#include "datasources/TileDataSource.h"
#include "utils/JNIUtils.h"

#include <algorithm>

namespace renvinor {

void TileDataSource::notifyTilesChanged(TilesType, bool removeTiles) {
    auto listeners = _listeners; // a listener may unregister while it hears
    for (OnChangeListener* listener : listeners) listener->onTilesChanged(removeTiles);
}

void TileDataSource::unregisterOnChangeListener(OnChangeListener* listener) {
    _listeners.erase(std::remove(_listeners.begin(), _listeners.end(), listener), _listeners.end());
}

} // namespace renvinor

using namespace renvinor;

RV_POLY(datasources, TileDataSource)
RV_FN(datasources, TileDataSource, void, TileDataSource_1notifyTilesChanged_1_1SWIG_10)(JNIEnv*, jclass, jlong p, jobject, jboolean r) { ptr<TileDataSource>(p)->notifyTilesChanged(bool(r)); }
RV_FN(datasources, TileDataSource, void, TileDataSource_1notifyTilesChanged_1_1SWIG_10SwigExplicitTileDataSource)(JNIEnv*, jclass, jlong p, jobject, jboolean r) { ptr<TileDataSource>(p)->TileDataSource::notifyTilesChanged(bool(r)); }
RV_FN(datasources, TileDataSource, void, TileDataSource_1notifyTilesChanged_1_1SWIG_11)(JNIEnv*, jclass, jlong p, jobject, jint t, jboolean r) { ptr<TileDataSource>(p)->notifyTilesChanged(TilesType(t), r); }
RV_FN(datasources, TileDataSource, void, TileDataSource_1notifyTilesChanged_1_1SWIG_11SwigExplicitTileDataSource)(JNIEnv*, jclass, jlong p, jobject, jint t, jboolean r) { ptr<TileDataSource>(p)->TileDataSource::notifyTilesChanged(TilesType(t), r); }
