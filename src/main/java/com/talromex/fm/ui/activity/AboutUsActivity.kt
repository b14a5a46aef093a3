/*
 * Shows an about screen with the app's version and links to two web pages. The lazily inflated
 * binding supplies the content view, and initView writes the installed version name into a label.
 * setOnClick makes the back button finish the activity, and makes each document row start
 * WebActivity with a page address and a title.
 */
package com.talromex.fm.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.AppUtils
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.databinding.ActAboutUsBinding

/**
 * description :关于我们
 */
class AboutUsActivity : BaseActivity() {


    /**
     * Created on first access, so whichever override touches it first inflates the layout, and
     * later calls reuse the same views.
     */
    val bind by lazy { ActAboutUsBinding.inflate(layoutInflater) }


    override fun bindView(): View {
        return bind.root
    }

    override fun initView() {
        // Builds the label from the installed package's version name, so a version name of 1.2.0
        // shows as "当前版本 V1.2.0".
        bind.currentVersion.text = "当前版本 V${AppUtils.getAppVersionName()}"
    }

    override fun initData() {

    }

    override fun setOnClick() {
        bind.back.setOnClickListener { finish() }
        bind.userAgreement.noDoubleClickListener {
            val context: Context = this@AboutUsActivity
            val intent = Intent(context, WebActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // WebActivity gets the page address under the "url" key and the heading text under
            // "cusTitle".
            intent.putExtra("url", "https://docs.example/user/getAgreement")
            intent.putExtra("cusTitle", "用户协议")
            context.startActivity(intent)


        }
        bind.privacyPolicy.noDoubleClickListener {
            val context: Context = this@AboutUsActivity
            val intent = Intent(context, WebActivity::class.java)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            // Uses the same extra keys as the user agreement row, so only the address and title
            // differ between the two rows.
            intent.putExtra("url", "https://docs.example/privacy/policy/android")
            intent.putExtra("cusTitle", "隐私政策")
            context.startActivity(intent)
        }


    }

    override fun setLiveData() {

    }
}
