// Stand-in for the XPopup library: the popup lifecycle callback, with empty defaults.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

open class SimpleCallback {
    open fun onCreated(popupView: BasePopupView?) {}

    open fun onShow(popupView: BasePopupView) {}

    open fun onDismiss(popupView: BasePopupView) {}
}
