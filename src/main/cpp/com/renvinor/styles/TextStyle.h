#pragma once
#include "styles/LabelStyle.h"

#include <string>

namespace renvinor {

// A label of text: its font colour is the style's colour.
class TextStyle : public LabelStyle {
public:
    TextStyle(const LabelStyle& label, const std::string& fontName, const std::string& textField, int fontSize,
              const Color& strokeColor, float strokeWidth) :
        LabelStyle(label), _fontName(fontName), _textField(textField), _fontSize(fontSize), _strokeColor(strokeColor), _strokeWidth(strokeWidth) {}
    const Color& getFontColor() const { return getColor(); }
    const std::string& getFontName() const { return _fontName; }
    const std::string& getTextField() const { return _textField; }
    int getFontSize() const { return _fontSize; }
    const Color& getStrokeColor() const { return _strokeColor; }
    float getStrokeWidth() const { return _strokeWidth; }

private:
    std::string _fontName, _textField;
    int _fontSize;
    Color _strokeColor;
    float _strokeWidth;
};

} // namespace renvinor
