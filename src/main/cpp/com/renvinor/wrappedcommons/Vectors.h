#pragma once
// The wrappedcommons vectors: plain std::vector values.
#include "core/MapPos.h"

#include <memory>
#include <string>
#include <vector>

namespace renvinor {

class Geometry;
class PointGeometry;
class LineGeometry;
class PolygonGeometry;
class VectorElement;

typedef std::vector<unsigned char> UnsignedCharVector;
typedef std::vector<std::string> StringVector;
typedef std::vector<MapPos> MapPosVector;
typedef std::vector<MapPosVector> MapPosVectorVector;
typedef std::vector<std::shared_ptr<Geometry>> GeometryVector;
typedef std::vector<std::shared_ptr<PointGeometry>> PointGeometryVector;
typedef std::vector<std::shared_ptr<LineGeometry>> LineGeometryVector;
typedef std::vector<std::shared_ptr<PolygonGeometry>> PolygonGeometryVector;
typedef std::vector<std::shared_ptr<VectorElement>> VectorElementVector;

} // namespace renvinor
