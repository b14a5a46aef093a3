package com.talromex.fm.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.talromex.fm.base.showToast

object MarketTools {
    /**
     * 打开应用市场中该包名的详情页
     */
    fun startMarket(context: Context, packageName: String) {
        // NEW_TASK lets a Context that is not an activity start it.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showToast("未找到应用市场")
        }
    }
}
