#pragma once
#include "styles/Polygon3DStyle.h"
#include "styles/StyleBuilder.h"

#include <memory>

namespace renvinor {

class Polygon3DStyleBuilder : public StyleBuilder {
public:
    std::shared_ptr<Polygon3DStyle> buildStyle() const { return std::make_shared<Polygon3DStyle>(getColor()); }
};

} // namespace renvinor
