#pragma once
#include "projections/Projection.h"
#include "renderers/components/CullState.h"
#include "wrappedcommons/Vectors.h"

#include <memory>

namespace renvinor {

// The base of vector data sources: a projection and the elements that a view needs. What shows the elements registers
// an OnChangeListener and hears when they change.
class VectorDataSource {
public:
    struct OnChangeListener {
        virtual ~OnChangeListener() = default;
        virtual void onElementsChanged() = 0;
    };

    explicit VectorDataSource(std::shared_ptr<Projection> projection) : _projection(std::move(projection)) {}
    virtual ~VectorDataSource() = default;

    const std::shared_ptr<Projection>& getProjection() const { return _projection; }
    virtual VectorElementVector loadElements(const std::shared_ptr<CullState>& cullState) { return {}; }
    // Removes an element (an editor deletes it); false where the source has no such element.
    virtual bool remove(const std::shared_ptr<VectorElement>& element) { return false; }

    // The source does not own its listeners: each unregisters itself before it goes.
    void registerOnChangeListener(OnChangeListener* listener) { _listeners.push_back(listener); }
    void unregisterOnChangeListener(OnChangeListener* listener);

protected:
    void notifyElementsChanged();

private:
    std::shared_ptr<Projection> _projection;
    std::vector<OnChangeListener*> _listeners;
};

} // namespace renvinor
