#pragma once
#include "graphics/Bitmap.h"
#include "styles/LineStyle.h"

namespace renvinor {

// The style of a polygon: its fill colour, a fill bitmap and the style of its outline (both may be null).
class PolygonStyle : public Style {
public:
    PolygonStyle(const Color& color, std::shared_ptr<Bitmap> bitmap, std::shared_ptr<LineStyle> lineStyle) :
        Style(color), _bitmap(std::move(bitmap)), _lineStyle(std::move(lineStyle)) {}
    const std::shared_ptr<Bitmap>& getBitmap() const { return _bitmap; }
    const std::shared_ptr<LineStyle>& getLineStyle() const { return _lineStyle; }

private:
    std::shared_ptr<Bitmap> _bitmap;
    std::shared_ptr<LineStyle> _lineStyle;
};

} // namespace renvinor
