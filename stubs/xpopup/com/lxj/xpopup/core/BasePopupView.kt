// Stand-in for the XPopup library: a popup view shown in a full-screen dialog over a dimmed background.
package com.lxj.xpopup.core

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import android.content.Context
import com.lxj.xpopup.interfaces.SimpleCallback

internal class PopupInfo {
    var callback: SimpleCallback? = null
    var dismissOnTouchOutside = true
    var dismissOnBackPressed = true
    var isDestroyOnDismiss = false
    var moveUpToKeyboard = true
    var autoOpenSoftInput = false
    var atView: View? = null
    var isCenterHorizontal = false
}

abstract class BasePopupView(context: Context) : FrameLayout(context) {
    internal var popupInfo = PopupInfo()
    var isDismiss = true
        private set
    private var created = false
    private var dialog: Dialog? = null

    init {
        setBackgroundColor(0x80000000.toInt())
        // The dimmed area around the popup is "outside"; the popup itself takes its own clicks.
        setOnClickListener { if (popupInfo.dismissOnTouchOutside) dismiss() }
    }

    protected open fun getImplLayoutId(): Int = 0

    protected open fun onCreate() {}

    protected open fun createImplView(): View = LayoutInflater.from(context).inflate(getImplLayoutId(), this, false)

    protected open fun implLayoutParams(impl: View): LayoutParams =
        (impl.layoutParams as? LayoutParams ?: LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
            .apply { gravity = Gravity.CENTER }

    fun show(): BasePopupView {
        if (!isDismiss) return this
        if (!created) {
            created = true
            val impl = createImplView()
            impl.isClickable = true
            addView(impl, implLayoutParams(impl))
            onCreate()
            popupInfo.callback?.onCreated(this)
        }
        isDismiss = false
        attach()
        popupInfo.callback?.onShow(this)
        return this
    }

    fun dismiss() {
        if (isDismiss) return
        isDismiss = true
        detach()
        // Without an animation, onDismiss runs at once here, while XPopup calls it only after its
        // dismiss animation has ended.
        popupInfo.callback?.onDismiss(this)
        if (popupInfo.isDestroyOnDismiss) {
            // A later show() builds the popup afresh.
            removeAllViews()
            created = false
            dialog = null
        }
    }

    protected open fun attach() {
        val d = dialog ?: Dialog(context, android.R.style.Theme_Translucent_NoTitleBar).also {
            (parent as? ViewGroup)?.removeView(this)
            it.setContentView(this)
            it.setOnDismissListener { dismiss() }
            dialog = it
        }
        d.setCancelable(popupInfo.dismissOnBackPressed)
        d.window?.setSoftInputMode(
            (if (popupInfo.moveUpToKeyboard) WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            else WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING) or
                (if (popupInfo.autoOpenSoftInput) WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE
                else WindowManager.LayoutParams.SOFT_INPUT_STATE_UNSPECIFIED)
        )
        d.show()
        if (popupInfo.autoOpenSoftInput) firstEditText(this)?.requestFocus()
    }

    protected open fun detach() {
        dialog?.dismiss()
    }

    private fun firstEditText(view: View): EditText? = view as? EditText
        ?: (view as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { firstEditText(g.getChildAt(it)) } }
}
