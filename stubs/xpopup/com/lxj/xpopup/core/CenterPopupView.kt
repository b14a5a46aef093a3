// Stand-in for the XPopup library: a popup centred on the screen, as wide as getPopupWidth() up to getMaxWidth().
package com.lxj.xpopup.core

import android.content.Context
import android.view.View

abstract class CenterPopupView(context: Context) : BasePopupView(context) {
    /** 0 keeps the layout's own width. */
    protected open fun getPopupWidth(): Int = 0

    /** 0 sets no limit. */
    protected open fun getMaxWidth(): Int = 0

    override fun implLayoutParams(impl: View): LayoutParams = super.implLayoutParams(impl).apply {
        val w = getPopupWidth()
        val max = getMaxWidth()
        if (w > 0) width = if (max > 0) minOf(w, max) else w
    }
}
