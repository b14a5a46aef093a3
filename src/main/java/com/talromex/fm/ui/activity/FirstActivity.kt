/*
 * Launch screen that keeps the user out of MainActivity until privacy consent and a version check
 * are done. Without stored consent it shows a policy popup. Refusing opens a second popup that
 * leads back to the policy popup. Accepting stores consent, runs the app's deferred setup and
 * requests version info from SplashViewModel. The response opens either MainActivity or an update
 * popup, and every path out of that popup except the app-market one also ends in MainActivity.
 */
package com.talromex.fm.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.SPUtils
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.noober.background.view.BLTextView
import com.talromex.fm.MyApplication
import com.talromex.fm.R
import com.talromex.fm.bean.AppVersionBean
import com.talromex.fm.dialog.AppDownloadDialog
import com.talromex.fm.dialog.PrivacyPolicyDialog
import com.talromex.fm.dialog.RefusePrivacyDialog
import com.talromex.fm.dialog.UpDateAppDialog
import com.talromex.fm.ui.viewModel.SplashViewModel
import com.talromex.fm.utils.MarketTools
import me.jessyan.autosize.internal.CancelAdapt

/**
 * Implementing CancelAdapt opts this screen out of AndroidAutoSize's screen adaptation.
 */
class FirstActivity : AppCompatActivity(), CancelAdapt {

    /**
     * Activity-scoped view model, created on first use, which happens inside setLiveData.
     */
    private val model by lazy {
        ViewModelProvider(this).get(SplashViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // White status bar with dark icons; fitsSystemWindows pads the content so it does not sit
        // under the bar.
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            statusBarColor("#ffffff")
            fitsSystemWindows(true)
        }.init()

        // The observer is attached before initData can trigger the version request.
        setLiveData()
        initData()
    }

    private fun initData() {
        // Only accepting the policy popup writes this flag, so it stays false until the user has
        // agreed at least once.
        if (SPUtils.getInstance().getBoolean("isShowPrivacyPolicy", false)){
            model.updateAndroid()
        }else{
            showPrivacyPolicy()
        }
    }

    private fun setLiveData() {
        model.appVersionBean.observe(this) {
            // Only codes "200" and "201" are handled. "200" shows the update popup with the
            // payload, and "201" opens MainActivity and finishes. Any other code leaves this
            // screen as it is.
            when (it.code) {
                "200" -> { //有新版本
                    showUpdateDialog(it.data)
                }
                "201" -> {
                    startActivity(
                        Intent(this@FirstActivity, MainActivity::class.java)
                    )
                    finish()
                }
            }
        }
    }


    private fun showUpdateDialog(info: AppVersionBean) {
        val dialog: UpDateAppDialog = UpDateAppDialog(this)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView?) {
                    super.onCreated(popupView)

                    // The dialog's views are looked up here because they exist only once the popup
                    // has been created.
                    val update: TextView = dialog.findViewById(R.id.update)
                    val versionName: TextView = dialog.findViewById(R.id.versionName)
                    val updateContent: TextView = dialog.findViewById(R.id.updateContent)
                    val cancle: TextView = dialog.findViewById(R.id.cancle)
                    versionName.text = "发现新版本" + info.version

                    updateContent.text = info.detail

                    // A forced update hides skip with INVISIBLE, so the button keeps its layout
                    // space but cannot be tapped. Neither outside touches nor back press dismiss
                    // this popup, so update is then the only way out.
                    if (info.isForce) {
                        cancle.visibility = View.INVISIBLE
                    } else {
                        cancle.visibility = View.VISIBLE
                    }

                    cancle.setOnClickListener {
                        dialog.dismiss()
                        startActivity(
                            Intent(this@FirstActivity, MainActivity::class.java)
                        )
                        finish()
                    }

                    update.setOnClickListener {
                        dialog.dismiss()
                        //先判断是否是应用市场安装的
                        if (info.isIs_app_store) {
                            // When isIs_app_store is true, the user is sent to the store page for
                            // this app's own package name, and this activity is not finished on
                            // that path.
                            MarketTools.startMarket(this@FirstActivity, packageName)
                        } else {
                            //应用内下载
                            val apkUrl = info.apk_url
                            showDownLoadDialog(apkUrl)
                        }
                    }
                }
            })
            .asCustom(dialog)
            .show()
    }

    fun showDownLoadDialog(url: String) {
        val dialog = AppDownloadDialog(this).apply {
            setListener(object : AppDownloadDialog.DownloadListener {
                // Cancelling the download continues into MainActivity, the same as skipping the
                // update.
                override fun onCancel() {
                    startActivity(
                        Intent(this@FirstActivity, MainActivity::class.java)
                    )
                    finish()
                }
            })
        }
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .dismissOnBackPressed(false)
            .setPopupCallback(object : SimpleCallback() {
                // The download starts only once the popup's views have been created.
                override fun onCreated(popupView: BasePopupView?) {
                    super.onCreated(popupView)
                    dialog.startDownload(url)
                }
            })
            .asCustom(dialog)
            .show()
    }

    private fun showPrivacyPolicy() {
        val dialog = PrivacyPolicyDialog(this)
        // Destroying on dismiss means each showPrivacyPolicy call builds a fresh popup, which
        // refusePrivacy relies on when it reopens it.
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView?) {
                    super.onCreated(popupView)
                    val sure: BLTextView? = popupView?.findViewById(R.id.sure)
                    val noSure: TextView? = popupView?.findViewById(R.id.noSure)

                    sure?.setOnClickListener {
                        popupView?.dismiss()
                        // Consent is persisted before the deferred app setup and the version
                        // request, so a later launch skips this popup and goes straight to
                        // updateAndroid in initData.
                        SPUtils.getInstance().put("isShowPrivacyPolicy", true)
                        MyApplication.instance.lazyInitAppConfig()
                        model.updateAndroid()
                    }

                    noSure?.setOnClickListener {
                        popupView?.dismiss()
                        refusePrivacy()
                    }
                }
            })
            .asCustom(dialog)
            .show()
    }

    private fun refusePrivacy() {
        val dialog = RefusePrivacyDialog(this)
        XPopup.Builder(this)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {
                override fun onCreated(popupView: BasePopupView?) {
                    super.onCreated(popupView)
                    val yes: TextView? = popupView?.findViewById(R.id.yes)
                    // The only button wired here reopens the policy popup, so declining loops back
                    // to the consent step.
                    yes?.setOnClickListener {
                        popupView?.dismiss()
                        showPrivacyPolicy()
                    }
                }
            })
            .asCustom(dialog)
            .show()
    }

}
