#pragma once
#include "core/ScreenPos.h"
#include "graphics/Bitmap.h"
#include "styles/BalloonPopupStyle.h"
#include "vectorelements/Popup.h"

#include <string>

namespace renvinor {

// A popup that shows a title and a description in a balloon of its style's colours.
class BalloonPopup : public Popup {
public:
    template<class Where> BalloonPopup(Where&& where, std::shared_ptr<BalloonPopupStyle> style, std::string title, std::string description) :
        Popup(std::forward<Where>(where), std::move(style)), _title(std::move(title)), _description(std::move(description)) {}

    const std::string& getTitle() const { return _title; }
    void setTitle(const std::string& title) { _title = title; notifyChanged(); }
    const std::string& getDescription() const { return _description; }
    void setDescription(const std::string& description) { _description = description; notifyChanged(); }
    std::shared_ptr<BalloonPopupStyle> getStyle() const { return std::static_pointer_cast<BalloonPopupStyle>(VectorElement::getStyle()); }
    void setStyle(std::shared_ptr<BalloonPopupStyle> style) { VectorElement::setStyle(std::move(style)); }

    // The balloon in RGBA pixels at dpToPX pixels per dp: a bordered box sized by its padding and text; null without a font or style.
    virtual std::shared_ptr<Bitmap> drawBitmap(const ScreenPos& anchorScreenPos, float screenWidth, float screenHeight, float dpToPX);

private:
    std::string _title, _description;
};

} // namespace renvinor
