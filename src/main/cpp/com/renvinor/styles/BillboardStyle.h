#pragma once
#include "styles/Style.h"

namespace renvinor {

// Where a billboard attaches and how it yields to others; the defaults are a builder's.
struct BillboardPlacement {
    float attachAnchorPointX = 0, attachAnchorPointY = 0;
    bool causesOverlap = true, hideIfOverlapped = true;
    float horizontalOffset = 0, verticalOffset = 0;
    int placementPriority = 0;
    bool scaleWithDPI = true;
};

class BillboardStyle : public Style {
public:
    BillboardStyle(const Color& color, const BillboardPlacement& placement) : Style(color), _placement(placement) {}
    const BillboardPlacement& getPlacement() const { return _placement; }
    float getAttachAnchorPointX() const { return _placement.attachAnchorPointX; }
    float getAttachAnchorPointY() const { return _placement.attachAnchorPointY; }
    bool isCausesOverlap() const { return _placement.causesOverlap; }
    bool isHideIfOverlapped() const { return _placement.hideIfOverlapped; }
    float getHorizontalOffset() const { return _placement.horizontalOffset; }
    float getVerticalOffset() const { return _placement.verticalOffset; }
    int getPlacementPriority() const { return _placement.placementPriority; }
    bool isScaleWithDPI() const { return _placement.scaleWithDPI; }

private:
    BillboardPlacement _placement;
};

} // namespace renvinor
