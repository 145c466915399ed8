#pragma once
#include "styles/PopupStyle.h"
#include "vectorelements/Billboard.h"

namespace renvinor {

// A billboard with a popup style; it stands where a Billboard does (base billboard, geometry or position).
class Popup : public Billboard {
public:
    template<class Where> Popup(Where&& where, std::shared_ptr<PopupStyle> style) : Billboard(std::forward<Where>(where), std::move(style)) {}
};

} // namespace renvinor
