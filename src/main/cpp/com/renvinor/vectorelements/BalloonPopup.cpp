#include "vectorelements/BalloonPopup.h"
#include "utils/JNIUtils.h"
#include "utils/Log.h"

#include <algorithm>
#include <cmath>
#include <ft2build.h>
#include FT_FREETYPE_H

namespace renvinor {

namespace {
    const char* FONT_PATH = "/usr/share/fonts/truetype/dejavu/DejaVuSans.ttf";
    const float PADDING_DP = 8, TITLE_DP = 16, DESCRIPTION_DP = 13;

    // The face that balloons are drawn with, loaded once.
    FT_Face font() {
        static FT_Library library = nullptr;
        static FT_Face face = nullptr;
        if (!library && FT_Init_FreeType(&library) == 0 && FT_New_Face(library, FONT_PATH, 0, &face) != 0) {
            Log::Errorf("BalloonPopup: cannot load font %s", FONT_PATH);
            face = nullptr;
        }
        return face;
    }

    std::u32string utf32(const std::string& text) {
        std::u32string result;
        for (std::size_t i = 0; i < text.size();) {
            unsigned char c = text[i++];
            int more = c < 0xC0 ? 0 : c < 0xE0 ? 1 : c < 0xF0 ? 2 : 3;
            char32_t code = more ? c & (0x3F >> more) : c;
            for (; more > 0 && i < text.size(); more--) code = code << 6 | (text[i++] & 0x3F);
            result += code;
        }
        return result;
    }

    struct TextLine {
        const std::string& text;
        Color color;
        float sizeDp;
        int width = 0, height = 0;
    };

    // Measures a line of text, and draws it with its top-left corner at (x, y) into RGBA pixels of the given width when pixels is set.
    void drawLine(FT_Face face, TextLine& line, float dpToPX, unsigned char* pixels, int width, int x, int y) {
        FT_Set_Pixel_Sizes(face, 0, std::max(1L, std::lround(line.sizeDp * dpToPX)));
        line.height = face->size->metrics.height >> 6;
        int baseline = y + (face->size->metrics.ascender >> 6), pen = x, height = y + line.height;
        for (char32_t c : utf32(line.text)) {
            if (FT_Load_Char(face, c, pixels ? FT_LOAD_RENDER : FT_LOAD_DEFAULT) != 0) continue;
            FT_GlyphSlot glyph = face->glyph;
            for (unsigned int row = 0; pixels && row < glyph->bitmap.rows; row++) {
                for (unsigned int col = 0; col < glyph->bitmap.width; col++) {
                    int px = pen + glyph->bitmap_left + col, py = baseline - glyph->bitmap_top + row;
                    if (px < 0 || px >= width || py < y || py >= height) continue;
                    unsigned char* p = pixels + (py * width + px) * 4;
                    unsigned int a = line.color.getA() * glyph->bitmap.buffer[row * glyph->bitmap.pitch + col] / 255, keep = 255 - a;
                    const unsigned char rgba[4] = { line.color.getR(), line.color.getG(), line.color.getB(), 255 };
                    for (int i = 0; i < 4; i++) p[i] = (rgba[i] * a + p[i] * keep) / 255;
                }
            }
            pen += glyph->advance.x >> 6;
        }
        line.width = pen - x;
    }
}

std::shared_ptr<Bitmap> BalloonPopup::drawBitmap(const ScreenPos&, float, float, float dpToPX) {
    FT_Face face = font();
    std::shared_ptr<BalloonPopupStyle> style = getStyle();
    if (!face || !style) return nullptr;
    TextLine lines[] = { { _title, style->getTitleColor(), TITLE_DP }, { _description, style->getDescriptionColor(), DESCRIPTION_DP } };
    int padding = std::lround(PADDING_DP * dpToPX), border = std::max(1L, std::lround(dpToPX));
    int width = 0, height = 2 * padding;
    for (TextLine& line : lines) {
        if (line.text.empty()) continue;
        drawLine(face, line, dpToPX, nullptr, 0, 0, 0);
        width = std::max(width, line.width);
        height += line.height;
    }
    width += 2 * padding;
    std::vector<unsigned char> pixels(width * height * 4);
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            bool edge = x < border || y < border || x >= width - border || y >= height - border;
            const Color& color = edge ? style->getStrokeColor() : style->getColor();
            unsigned char* p = &pixels[(y * width + x) * 4];
            p[0] = color.getR(), p[1] = color.getG(), p[2] = color.getB(), p[3] = color.getA();
        }
    }
    int y = padding;
    for (TextLine& line : lines) {
        if (line.text.empty()) continue;
        drawLine(face, line, dpToPX, pixels.data(), width, padding, y);
        y += line.height;
    }
    return std::make_shared<Bitmap>(pixels.data(), width, height, COLOR_FORMAT_RGBA, width * 4);
}

// The Java subclass's drawBitmap is the one that native callers reach.
class SwigDirector_BalloonPopup : public BalloonPopup, public Director {
public:
    using BalloonPopup::BalloonPopup;
    std::shared_ptr<Bitmap> drawBitmap(const ScreenPos& anchor, float screenWidth, float screenHeight, float dpToPX) override {
        jlong bitmap;
        if (isJavaDerived() && upcall(&bitmap, 0, newVal(anchor), screenWidth, screenHeight, dpToPX)) return spOrNull<Bitmap>(bitmap);
        return BalloonPopup::drawBitmap(anchor, screenWidth, screenHeight, dpToPX);
    }
};

} // namespace renvinor

using namespace renvinor;

RV_POLY(vectorelements, BalloonPopup)
RV_MODULE(vectorelements, BalloonPopup, {"drawBitmap", "(%JFFF)J"})
RV_DIRECTOR(vectorelements, BalloonPopup)
#define RV_NEW_BALLOON(N, WHERE) \
    RV_FN(vectorelements, BalloonPopup, jlong, new_1BalloonPopup_1_1SWIG_1##N)(JNIEnv* e, jclass, jlong where, jobject, jlong style, jobject, jstring title, jstring description) { \
        return newSp<BalloonPopup>(std::make_shared<SwigDirector_BalloonPopup>(WHERE, spOrNull<BalloonPopupStyle>(style), str(e, title), str(e, description))); }
RV_NEW_BALLOON(0, spOrNull<Billboard>(where))
RV_NEW_BALLOON(1, spOrNull<Geometry>(where))
RV_NEW_BALLOON(2, val<MapPos>(where))
RV_FN(vectorelements, BalloonPopup, jlong, BalloonPopup_1drawBitmap)(JNIEnv*, jclass, jlong p, jobject, jlong anchor, jobject, jfloat w, jfloat h, jfloat dpToPX) {
    return newSp(sp<BalloonPopup>(p)->drawBitmap(val<ScreenPos>(anchor), w, h, dpToPX));
}
RV_FN(vectorelements, BalloonPopup, jlong, BalloonPopup_1drawBitmapSwigExplicitBalloonPopup)(JNIEnv*, jclass, jlong p, jobject, jlong anchor, jobject, jfloat w, jfloat h, jfloat dpToPX) {
    return newSp(sp<BalloonPopup>(p)->BalloonPopup::drawBitmap(val<ScreenPos>(anchor), w, h, dpToPX));
}
RV_GET(vectorelements, BalloonPopup, jstring, getTitle, jstr(e, o->getTitle()))
RV_FN(vectorelements, BalloonPopup, void, BalloonPopup_1setTitle)(JNIEnv* e, jclass, jlong p, jobject, jstring title) { sp<BalloonPopup>(p)->setTitle(str(e, title)); }
RV_GET(vectorelements, BalloonPopup, jstring, getDescription, jstr(e, o->getDescription()))
RV_FN(vectorelements, BalloonPopup, void, BalloonPopup_1setDescription)(JNIEnv* e, jclass, jlong p, jobject, jstring text) { sp<BalloonPopup>(p)->setDescription(str(e, text)); }
RV_GET(vectorelements, BalloonPopup, jlong, getStyle, newSp(o->getStyle()))
RV_FN(vectorelements, BalloonPopup, void, BalloonPopup_1setStyle)(JNIEnv*, jclass, jlong p, jobject, jlong style, jobject) {
    sp<BalloonPopup>(p)->setStyle(spOrNull<BalloonPopupStyle>(style));
}
