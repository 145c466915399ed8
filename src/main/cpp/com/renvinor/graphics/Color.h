#pragma once
#include <cstdint>
#include <string>

namespace renvinor {

class Color {
public:
    Color() = default; // opaque black
    Color(unsigned char r, unsigned char g, unsigned char b, unsigned char a) : _r(r), _g(g), _b(b), _a(a) {}
    explicit Color(std::uint32_t argb) : _r(argb >> 16), _g(argb >> 8), _b(argb), _a(argb >> 24) {}

    unsigned char getR() const { return _r; }
    unsigned char getG() const { return _g; }
    unsigned char getB() const { return _b; }
    unsigned char getA() const { return _a; }
    std::uint32_t getARGB() const { return std::uint32_t(_a) << 24 | std::uint32_t(_r) << 16 | std::uint32_t(_g) << 8 | _b; }
    bool operator==(const Color& c) const { return getARGB() == c.getARGB(); }
    bool operator!=(const Color& c) const { return !(*this == c); }
    int hash() const { return static_cast<int>(getARGB()); }
    std::string toString() const;

private:
    unsigned char _r = 0, _g = 0, _b = 0, _a = 255;
};

} // namespace renvinor
