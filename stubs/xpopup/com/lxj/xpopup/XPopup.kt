// Stand-in for the XPopup library: the builder that sets a popup's options and shows custom or confirm popups.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.interfaces.SimpleCallback

object XPopup {
    class Builder(private val context: Context) {
        private val info = PopupInfo()

        fun dismissOnTouchOutside(value: Boolean) = apply { info.dismissOnTouchOutside = value }

        fun dismissOnBackPressed(value: Boolean) = apply { info.dismissOnBackPressed = value }

        fun isDestroyOnDismiss(value: Boolean) = apply { info.isDestroyOnDismiss = value }

        fun moveUpToKeyboard(value: Boolean) = apply { info.moveUpToKeyboard = value }

        fun autoOpenSoftInput(value: Boolean) = apply { info.autoOpenSoftInput = value }

        fun atView(view: View) = apply { info.atView = view }

        fun isCenterHorizontal(value: Boolean) = apply { info.isCenterHorizontal = value }

        /** Below atView is the only position here (PopupPosition has only Bottom). */
        fun popupPosition(position: PopupPosition) = this

        /** No popup here animates (PopupAnimation has only NoAnimation). */
        fun popupAnimation(animation: PopupAnimation) = this

        /** The part-shadow overlay lies in the activity's content and leaves its status bar as it is. */
        fun isLightStatusBar(value: Boolean) = this

        fun setPopupCallback(callback: SimpleCallback) = apply { info.callback = callback }

        fun asCustom(popupView: BasePopupView?): BasePopupView = popupView!!.also { it.popupInfo = info }

        fun asConfirm(
            title: CharSequence?, content: CharSequence?,
            confirmListener: OnConfirmListener?, cancelListener: OnCancelListener?
        ) = ConfirmPopupView(context, title, content, confirmListener, cancelListener).also { it.popupInfo = info }
    }
}
