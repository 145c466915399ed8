#pragma once
#include "styles/BillboardStyle.h"
#include "styles/StyleBuilder.h"

namespace renvinor {

// A builder of billboard styles: the placement they get.
class BillboardStyleBuilder : public StyleBuilder {
public:
    const BillboardPlacement& getPlacement() const { return _placement; }

private:
    BillboardPlacement _placement;
};

} // namespace renvinor
