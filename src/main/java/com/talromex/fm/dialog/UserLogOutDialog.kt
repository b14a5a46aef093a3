/*
 * Centered account log-out warning, fixed at 279 dp wide. Its second paragraph is built as a span,
 * and its cancel button only dismisses the popup.
 */
package com.talromex.fm.dialog

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.noober.background.view.BLTextView
import com.talromex.fm.R
import com.talromex.fm.utils.AppSizeUtils

class UserLogOutDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        // setForegroundColor and setBold apply only to the segment appended just before them, so
        // only the middle phrase is black and bold, while the sentences around it keep the
        // layout's style.
        SpanUtils.with(findViewById<TextView>(R.id.text2))
            .append("2. 账号中购买的所有数字产品都将被清空且无法恢复，包括：")
            .append("已购课程、会员权益。")
            .setForegroundColor(Color.parseColor("#000000"))
            .setBold()
            .append("历史交易记录也将被清空，你将无法再享受相关数字产品的内容和服务。")
            .create()

        findViewById<BLTextView>(R.id.cancle).setOnClickListener {
            dismiss()
        }
    }

    override fun getPopupWidth(): Int {
        return AppSizeUtils.dp2px(279f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_user_log_out
    }
}
