#pragma once
#include "styles/Style.h"

#include <memory>

namespace renvinor {

// Chooses the style of the elements that a data source makes; this one gives every element the same style.
class StyleSelector {
public:
    explicit StyleSelector(std::shared_ptr<Style> style) : _style(std::move(style)) {}
    virtual ~StyleSelector() = default;
    virtual std::shared_ptr<Style> getStyle() const { return _style; }

private:
    std::shared_ptr<Style> _style;
};

} // namespace renvinor
