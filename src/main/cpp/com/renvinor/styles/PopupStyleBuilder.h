#pragma once
#include "styles/BillboardStyleBuilder.h"
#include "styles/PopupStyle.h"

#include <memory>

namespace renvinor {

class PopupStyleBuilder : public BillboardStyleBuilder {
public:
    std::shared_ptr<PopupStyle> buildStyle() const { return std::make_shared<PopupStyle>(getColor(), getPlacement()); }
};

} // namespace renvinor
