/*
 * A centered popup showing dialog_edit_user_name, sized to the screen width less 100 dp.
 */
package com.talromex.fm.dialog

import android.content.Context

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.talromex.fm.R
import com.talromex.fm.utils.AppSizeUtils

/**
 * 修改昵称弹窗，输入框editName和确定按钮sure由调用方处理
 */
class EditUserNameDialog(context: Context) : CenterPopupView(context) {
    override fun getPopupWidth(): Int {
        // Leaves 50 dp in pixels on each side, whatever the screen width.
        return ScreenUtils.getScreenWidth() - AppSizeUtils.dp2px(100f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_edit_user_name
    }
}
