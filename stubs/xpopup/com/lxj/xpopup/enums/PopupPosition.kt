// Stand-in for the XPopup library: where a popup is placed relative to its atView.
package com.lxj.xpopup.enums

enum class PopupPosition { Bottom }
