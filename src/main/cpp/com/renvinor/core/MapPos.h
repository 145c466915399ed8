#pragma once
#include <cmath>

namespace renvinor {

class MapVec {
public:
    double x = 0, y = 0, z = 0;
    MapVec() = default;
    MapVec(double x, double y, double z = 0) : x(x), y(y), z(z) {}
    double getX() const { return x; }
    double getY() const { return y; }
    double getZ() const { return z; }
    double length() const { return std::sqrt(x * x + y * y + z * z); }
    double dotProduct(const MapVec& v) const { return x * v.x + y * v.y + z * v.z; }
    MapVec crossProduct(const MapVec& v) const { return MapVec(y * v.z - z * v.y, z * v.x - x * v.z, x * v.y - y * v.x); }
    MapVec normalized() const { double l = length(); return l > 0 ? MapVec(x / l, y / l, z / l) : *this; }
    MapVec operator+(const MapVec& v) const { return MapVec(x + v.x, y + v.y, z + v.z); }
    MapVec operator-(const MapVec& v) const { return MapVec(x - v.x, y - v.y, z - v.z); }
    MapVec operator*(double s) const { return MapVec(x * s, y * s, z * s); }
};

class MapPos {
public:
    double x = 0, y = 0, z = 0;
    MapPos() = default;
    MapPos(double x, double y, double z = 0) : x(x), y(y), z(z) {}
    double getX() const { return x; }
    double getY() const { return y; }
    double getZ() const { return z; }
    bool operator==(const MapPos& p) const { return x == p.x && y == p.y && z == p.z; }
    bool operator!=(const MapPos& p) const { return !(*this == p); }
    MapPos operator+(const MapVec& v) const { return MapPos(x + v.x, y + v.y, z + v.z); }
    MapPos operator-(const MapVec& v) const { return MapPos(x - v.x, y - v.y, z - v.z); }
    MapVec operator-(const MapPos& p) const { return MapVec(x - p.x, y - p.y, z - p.z); }
};

} // namespace renvinor
