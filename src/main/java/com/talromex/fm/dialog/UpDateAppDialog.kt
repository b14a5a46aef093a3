/*
 * Centered update-prompt popup that only sets its layout and its width, the screen width less 100
 * dp with the cap raised to the full width; it binds no click handlers itself.
 */
package com.talromex.fm.dialog

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.talromex.fm.R
import com.talromex.fm.utils.AppSizeUtils

class UpDateAppDialog(context: Context) : CenterPopupView(context) {
    override fun getPopupWidth(): Int {
        return ScreenUtils.getScreenWidth() - AppSizeUtils.dp2px(100f)
    }

    override fun getMaxWidth(): Int {
       return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_update_app
    }
}
