#pragma once
#include "styles/BillboardStyle.h"

namespace renvinor {

// The style of a popup: its background colour and placement.
class PopupStyle : public BillboardStyle {
public:
    PopupStyle(const Color& color, const BillboardPlacement& placement) : BillboardStyle(color, placement) {}
};

} // namespace renvinor
