// Stand-in for the XPopup library: a popup laid over the activity's content just below its atView, shading the part below.
package com.lxj.xpopup.impl

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedCallback
import com.lxj.xpopup.core.BasePopupView

abstract class PartShadowPopupView(context: Context) : BasePopupView(context) {
    private var backCallback: OnBackPressedCallback? = null

    override fun implLayoutParams(impl: View): LayoutParams = super.implLayoutParams(impl).apply {
        gravity = if (popupInfo.isCenterHorizontal) Gravity.TOP or Gravity.CENTER_HORIZONTAL else Gravity.TOP or Gravity.START
    }

    override fun attach() {
        val activity = context as ComponentActivity
        val content = activity.findViewById<ViewGroup>(android.R.id.content)!!
        val anchor = popupInfo.atView!!
        val anchorAt = IntArray(2).also { anchor.getLocationInWindow(it) }
        val contentAt = IntArray(2).also { content.getLocationInWindow(it) }
        val params = FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        // The popup always hangs below the anchor here, while XPopup's part-shadow popup can open
        // above the anchor when the anchor sits low in the window.
        params.topMargin = anchorAt[1] - contentAt[1] + anchor.height
        content.addView(this, params)
        backCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (popupInfo.dismissOnBackPressed) dismiss()
            }
        }.also { activity.onBackPressedDispatcher.addCallback(it) }
    }

    override fun detach() {
        (parent as? ViewGroup)?.removeView(this)
        backCallback?.remove()
    }
}
