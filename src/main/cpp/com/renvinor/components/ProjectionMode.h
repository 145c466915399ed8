#pragma once

namespace renvinor {

// The values of Java's ProjectionMode.
enum ProjectionMode { PROJECTION_MODE_ORTHOGONAL, PROJECTION_MODE_PERSPECTIVE };

} // namespace renvinor
