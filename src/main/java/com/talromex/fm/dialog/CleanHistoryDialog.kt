/*
 * Centered popup showing the clean-history layout at a fixed 288 dp width; its cancel text
 * dismisses it, and no other control is wired in this class.
 */
package com.talromex.fm.dialog

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.talromex.fm.R
import com.talromex.fm.utils.AppSizeUtils

class CleanHistoryDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.tv_cancle).setOnClickListener {
            dismiss()
        }
    }

    override fun getPopupWidth(): Int {
        return AppSizeUtils.dp2px(288f)
    }

    /**
     * Raises the width cap to the whole screen so that it does not limit the 288 dp width.
     */
    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_clean_history
    }
}
