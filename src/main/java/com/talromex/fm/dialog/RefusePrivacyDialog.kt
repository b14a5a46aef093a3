/*
 * Centered popup for refusing the privacy terms, sized to the screen width less 100 dp. Tapping
 * its no text exits the whole app through AppUtils.exitApp, and no other control is wired here.
 */
package com.talromex.fm.dialog

import android.content.Context
import android.widget.TextView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.CenterPopupView
import com.talromex.fm.R
import com.talromex.fm.utils.AppSizeUtils

class RefusePrivacyDialog(context: Context) : CenterPopupView(context) {
    override fun onCreate() {
        super.onCreate()
      findViewById<TextView>(R.id.no).setOnClickListener {
          AppUtils.exitApp();
      }
    }

    override fun getPopupWidth(): Int {
       return ScreenUtils.getScreenWidth() - AppSizeUtils.dp2px(100f)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_refuse_privacy
    }
}
