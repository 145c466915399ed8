#pragma once
#include "styles/PopupStyle.h"

namespace renvinor {

// A balloon's colours: the background (the style's colour), its border, its title and its description.
class BalloonPopupStyle : public PopupStyle {
public:
    BalloonPopupStyle(const Color& color, const Color& strokeColor, const Color& titleColor, const Color& descriptionColor,
                      const BillboardPlacement& placement = BillboardPlacement()) :
        PopupStyle(color, placement), _strokeColor(strokeColor), _titleColor(titleColor), _descriptionColor(descriptionColor) {}
    const Color& getStrokeColor() const { return _strokeColor; }
    const Color& getTitleColor() const { return _titleColor; }
    const Color& getDescriptionColor() const { return _descriptionColor; }

private:
    Color _strokeColor, _titleColor, _descriptionColor;
};

} // namespace renvinor
