/*
 * Centered privacy-policy notice whose first text line is built as a span: a lead sentence, then a
 * clickable title in the main color that opens the policy page through an ACTION_VIEW intent, then
 * a closing clause. The popup is the screen width less 100 dp, with its cap raised to the full
 * width. No buttons of the layout are wired here.
 */
package com.talromex.fm.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.TextView

import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SpanUtils
import com.lxj.xpopup.core.CenterPopupView
import com.talromex.fm.R
import com.talromex.fm.utils.AppSizeUtils

class PrivacyPolicyDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
        val text1 = findViewById<TextView>(R.id.text1)
        SpanUtils.with(text1)
            .append("我们依据最新的监管要求更新了图样词根词典")
            .append("《隐私政策》")
            .setClickSpan(ColorUtils.getColor(R.color.main_color),false) {
                // startActivity throws when no app can open the link; the exception is caught and
                // logged, and the dialog stays open.
                try {
                    val uri =
                        Uri.parse("https://policy.example/privacy/policy/android")
                    val intent =
                        Intent()
                    intent.setAction(Intent.ACTION_VIEW)
                    intent.setData(uri)
                    context.startActivity(intent)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            .setForegroundColor(ColorUtils.getColor(R.color.main_color))
            .append("，特向您说明如下:").create()
    }

    /**
     * For example, a 1080 px screen at density 3 gives 1080 − 300 = 780 px.
     */
    override fun getPopupWidth(): Int {
        //返回自定义弹窗的宽度
        return ScreenUtils.getScreenWidth() - AppSizeUtils.dp2px(100f)
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_privacy_policy
    }
}
