/*
 * Login screen with two sign-in routes: launching an external authorizing app through a custom
 * URI, or phone login. Phone login uses the OnLoginUtil SDK flow when it reports sdkAvailable, and
 * otherwise opens PhoneLoginActivity. Account data from the authorizing app arrives as an EventBus
 * event and goes to LoginViewModel.tyAppLogin. setLiveData watches phoneLoginSuccess to show the
 * success toast and close other activities. The broadcast receiver registered in initData is
 * unregistered in onDestroy, so those two calls stay paired.
 */
package com.talromex.fm.ui.activity

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ActivityUtils
import com.gyf.immersionbar.ImmersionBar
import com.talromex.fm.R
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.base.BindAppInfoReceiver
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.base.showToast
import com.talromex.fm.bean.Event
import com.talromex.fm.databinding.ActTalromexLoginBinding
import com.talromex.fm.ui.viewModel.LoginViewModel
import com.talromex.fm.utils.OnLoginUtil
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/*土洋单词登录页*/
class TalroMexLoginActivity:BaseActivity(){
    /**
     * Scoped to this activity through ViewModelProvider, so the observer and the event handler
     * share one instance.
     */
    private val model: LoginViewModel by lazy {
        ViewModelProvider(this).get(
            LoginViewModel::class.java)
    }
    /**
     * Inflated on first access, which happens when bindView hands its root to the base class.
     */
    val bind:ActTalromexLoginBinding by lazy { ActTalromexLoginBinding.inflate(layoutInflater) }
    private var mReceiver: BindAppInfoReceiver? = null


    /**
     * tyUserInfo can only receive events while this activity is registered with EventBus, which
     * returning true requests from the base class.
     */
    override fun isRegisterEventBus(): Boolean {
        return true
    }


    override fun bindView(): View? {
        return bind.root
    }

    override fun initView() {
        val immersionBar = ImmersionBar.with(this, false)
        // reset clears earlier settings on this bar before dark status-bar text and the status
        // view's title-bar spacing are set; init comes last to apply them.
        immersionBar.reset()
        immersionBar.statusBarDarkFont(true)
        immersionBar.titleBar(bind.status)
        immersionBar.init()
    }

    override fun setLiveData() {
        model.phoneLoginSuccess.observe(this){
            // Only a true value acts and false is ignored. finishOtherActivities closes every
            // activity except MainActivity, including this login screen.
            if (it){
                showToast("登录成功")
                ActivityUtils.finishOtherActivities(MainActivity::class.java)
            }
        }
    }

    /*授权应用回传的账号信息*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun tyUserInfo(data: Event<String>) {
        // Events with any other code are ignored; the String payload goes to the view model
        // unchanged.
        if (data.code== 0x333333) {
            model.tyAppLogin(data.data)
        }
    }

    /**
     * Consent flag that starts false and is flipped only by the checkbox click, which also swaps
     * the checkbox image to match.
     */
    private var check=false
    override fun setOnClick() {
        bind.tyLogin.noDoubleClickListener {
            if (!check){
                showToast("请同意隐私政策")
                return@noDoubleClickListener
            }
            // startActivity with an implicit intent throws when no installed app handles the URI
            // scheme, so the catch block serves as the fallback to phone login.
            try {
                /*拉起授权应用获取账号，失败时改用手机号登录*/
                val intent = Intent()
                intent.data = Uri.parse("gif://wordremember.hxx.com.remember/getInfo?&user_package_name=com.talromex.fm")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
                showToast("获取账号失败")
                if (OnLoginUtil.get().sdkAvailable){
                    // The argument evaluates to 2000.
                    OnLoginUtil.get().configAuthPage().getLoginToken(200*10)
                }else{
                    // Launches from the current top activity rather than from this one.
                    val context=ActivityUtils.getTopActivity()
                    context.startActivity(
                        Intent(
                            context,
                            PhoneLoginActivity::class.java
                        ))
                }
            }

        }
        bind.phoneLogin.noDoubleClickListener {
            // Same SDK-or-activity choice as the fallback in the tyLogin handler.
            if (OnLoginUtil.get().sdkAvailable){
                OnLoginUtil.get().configAuthPage().getLoginToken(200*10)
            }else{
                val context=ActivityUtils.getTopActivity()
                context.startActivity(
                    Intent(
                        context,
                        PhoneLoginActivity::class.java
                    ))
            }
        }
        // Both links open WebActivity with a url extra and a cusTitle extra for the page title.
        bind.userAgreement.noDoubleClickListener {
            startActivity(
                Intent(this, WebActivity::class.java)
                    .putExtra(
                        "url",
                        "https://api.wordapp.example/user/getAgreement"
                    ).putExtra("cusTitle","用户协议")
            )
        }
        bind.privacyPolicy.noDoubleClickListener {
            startActivity(
                Intent(this, WebActivity::class.java)
                    .putExtra(
                        "url",
                        "https://api.wordapp.example/privacy/policy/android"
                    ).putExtra("cusTitle","隐私政策")
            )
        }
        bind.checkBox.setOnClickListener {
            check=!check
            if (check){
                bind.checkBox.setImageResource(R.mipmap.icon_phone_login_check)
            }else{
                bind.checkBox.setImageResource(R.mipmap.icon_phone_login_uncheck)
            }
        }
    }

    override fun initData() {
        // A new receiver is stored so that onDestroy can unregister the same instance.
        mReceiver = BindAppInfoReceiver()
        val filter = IntentFilter()
        filter.addAction("com.talromex.fm.sign")
        registerReceiver(mReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregisters the receiver created in initData; unregisterReceiver throws if that receiver
        // was never registered.
        unregisterReceiver(mReceiver)
    }
}
