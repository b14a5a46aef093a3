// Stand-in for the XPopup library: a confirm popup with an optional title, a message and cancel/confirm buttons, built in code.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class ConfirmPopupView internal constructor(
    context: Context,
    private val title: CharSequence?,
    private val content: CharSequence?,
    private val confirmListener: OnConfirmListener?,
    private val cancelListener: OnCancelListener?
) : CenterPopupView(context) {
    private val dp = resources.displayMetrics.density

    private fun text(value: CharSequence?, size: Float) = TextView(context).apply {
        text = value
        textSize = size
        gravity = Gravity.CENTER
        val pad = (16 * dp).toInt()
        setPadding(pad, pad, pad, pad)
    }

    override fun createImplView(): View = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        if (!title.isNullOrEmpty()) addView(text(title, 18f))
        addView(text(content, 15f))
        addView(LinearLayout(context).apply {
            val half = LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            addView(text("取消", 15f).apply {
                setOnClickListener { dismiss(); cancelListener?.onCancel() }
            }, half)
            addView(text("确定", 15f).apply {
                // Dismisses on every confirm tap, and before the listener runs; XPopup runs the
                // listener first, then dismisses only when autoDismiss is on.
                setOnClickListener { dismiss(); confirmListener?.onConfirm() }
            }, LinearLayout.LayoutParams(half))
        })
    }

    override fun getPopupWidth(): Int = (280 * dp).toInt()
}
