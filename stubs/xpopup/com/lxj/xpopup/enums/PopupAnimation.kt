// Stand-in for the XPopup library: a popup's show/dismiss animation.
package com.lxj.xpopup.enums

enum class PopupAnimation { NoAnimation }
