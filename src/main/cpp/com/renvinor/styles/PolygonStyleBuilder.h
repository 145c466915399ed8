#pragma once
#include "styles/PolygonStyle.h"
#include "styles/StyleBuilder.h"

namespace renvinor {

// Builds polygon styles of its colour and line style (none until set), without a bitmap.
class PolygonStyleBuilder : public StyleBuilder {
public:
    const std::shared_ptr<LineStyle>& getLineStyle() const { return _lineStyle; }
    void setLineStyle(std::shared_ptr<LineStyle> lineStyle) { _lineStyle = std::move(lineStyle); }
    std::shared_ptr<PolygonStyle> buildStyle() const { return std::make_shared<PolygonStyle>(getColor(), nullptr, _lineStyle); }

private:
    std::shared_ptr<LineStyle> _lineStyle;
};

} // namespace renvinor
