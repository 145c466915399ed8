#include "datasources/VectorDataSource.h"
#include "utils/JNIUtils.h"

#include <algorithm>

namespace renvinor {

void VectorDataSource::unregisterOnChangeListener(OnChangeListener* listener) {
    _listeners.erase(std::remove(_listeners.begin(), _listeners.end(), listener), _listeners.end());
}

void VectorDataSource::notifyElementsChanged() {
    auto listeners = _listeners; // a listener may unregister while it hears
    for (OnChangeListener* listener : listeners) listener->onElementsChanged();
}

} // namespace renvinor

using namespace renvinor;

RV_POLY(datasources, VectorDataSource)
