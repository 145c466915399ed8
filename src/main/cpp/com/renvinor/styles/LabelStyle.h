#pragma once
#include "styles/BillboardStyle.h"

namespace renvinor {

// The values of the Java enums of the same names.
enum BillboardOrientation { BILLBOARD_ORIENTATION_FACE_CAMERA, BILLBOARD_ORIENTATION_FACE_CAMERA_GROUND, BILLBOARD_ORIENTATION_GROUND };
enum BillboardScaling { BILLBOARD_SCALING_WORLD_SIZE, BILLBOARD_SCALING_SCREEN_SIZE, BILLBOARD_SCALING_CONST_SCREEN_SIZE };

// A billboard style with the point of the label that sits on its attach point, and how it turns and scales.
class LabelStyle : public BillboardStyle {
public:
    LabelStyle(const Color& color, const BillboardPlacement& placement, float anchorPointX, float anchorPointY, bool flippable,
               BillboardOrientation orientationMode, BillboardScaling scalingMode) :
        BillboardStyle(color, placement), _anchorPointX(anchorPointX), _anchorPointY(anchorPointY), _flippable(flippable),
        _orientationMode(orientationMode), _scalingMode(scalingMode) {}

private:
    float _anchorPointX, _anchorPointY;
    bool _flippable;
    BillboardOrientation _orientationMode;
    BillboardScaling _scalingMode;
};

} // namespace renvinor
