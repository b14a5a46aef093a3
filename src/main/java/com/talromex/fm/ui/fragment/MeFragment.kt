/*
 * Shows the user's profile page (name, avatar, VIP state, learning counts and the size of the
 * app's internal cache) and sends taps on its rows to other screens. Profile data flows one way:
 * getInfo asks loginViewModel for user info, and the userInfo observer set up in setLiveData
 * writes it into the views and stores gzhUrl for the WeChat mini-program launch. When no user id
 * is stored, getInfo calls resetUi instead, which puts every profile view back to its signed-out
 * defaults. Most row taps first check UserInfoUtil.userId and send a signed-out user to login
 * instead of the target screen.
 */
package com.talromex.fm.ui.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.gyf.immersionbar.ImmersionBar
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.talromex.fm.GlideApp
import com.talromex.fm.R
import com.talromex.fm.base.BaseFragment
import com.talromex.fm.base.noDoubleClickListener
import com.talromex.fm.base.showToast
import com.talromex.fm.databinding.FragmentMeBinding
import com.talromex.fm.ui.activity.AboutUsActivity
import com.talromex.fm.ui.activity.FeedbackActivity
import com.talromex.fm.ui.activity.NewWordsBook
import com.talromex.fm.ui.activity.UpdateUserActivity
import com.talromex.fm.ui.activity.VipCenterActivity
import com.talromex.fm.ui.viewModel.LoginViewModel
import com.talromex.fm.utils.AppSizeUtils
import com.talromex.fm.utils.GlobalUtils
import com.talromex.fm.utils.UserInfoUtil

class MeFragment : BaseFragment() {
    /**
     * Inflated on first access from the fragment's layoutInflater. bindView returns its root, and
     * every other member writes into this same binding.
     */
    private val bind: FragmentMeBinding by lazy { FragmentMeBinding.inflate(layoutInflater) }

    override fun bindView(): View {
        return bind.root
    }

    /**
     * Built directly on first use. setLiveData observes its userInfo and getInfo triggers its
     * request, so both share this one instance.
     */
    private val loginViewModel by lazy {
        LoginViewModel()
    }

    override fun initView() {
        // Shows the byte length of the internal cache directory, formatted by AppSizeUtils. The
        // clean-cache row repeats this computation so the label stays current.
        bind.cacheSize.text = AppSizeUtils.formatMemorySize(
            FileUtils.getLength(
                PathUtils.getInternalAppCachePath()
            ), 1
        )
    }

    /**
     * Holds the last gzh_url received in user info. It stays empty until the observer has run, and
     * launchWeChatOfficialAccount appends it to the mini-program path.
     */
    private var gzhUrl = ""
    override fun setLiveData() {
        // Runs each time the view model publishes a user, with this fragment as the lifecycle
        // owner.
        loginViewModel.userInfo.observe(this) {
            bind.userName.text = it.name
            GlideApp.with(this).load(it.head_img).into(bind.head)
            bind.vipExpire.text = it.vip_expire
            bind.learnedWord.text = it.learned_word.toString()
            bind.learnedRoot.text = it.learned_root.toString()
            bind.learnedAffix.text = it.learned_affix.toString()
            gzhUrl = it.gzh_url

            // Stores the flag before the branch below, because the if reads it back through
            // UserInfoUtil.isVip() rather than using it directly.
            UserInfoUtil.isVip(it.isIs_vip)

            // VIP users get a colored avatar border and visible VIP tag, expiry and name tag.
            // Others get a white border with those views hidden. The tag is made INVISIBLE, so it
            // still takes its layout space, while the other two are GONE.
            if (UserInfoUtil.isVip()) {
                bind.head.borderColor = ColorUtils.string2Int("#FDD888")
                bind.head.borderWidth = AppSizeUtils.dp2px(2f).toFloat()
                bind.vipTag.visibility = View.VISIBLE
                bind.vipExpire.visibility = View.VISIBLE
                bind.vipNameTag.visibility = View.VISIBLE
                bind.vipBt.text = "会员特惠"
            } else {
                bind.head.borderColor = ColorUtils.string2Int("#FFFFFF")
                bind.head.borderWidth = AppSizeUtils.dp2px(2f).toFloat()

                bind.vipTag.visibility = View.INVISIBLE
                bind.vipNameTag.visibility = View.GONE
                bind.vipExpire.visibility = View.GONE
                bind.vipBt.text = "优惠开通"
            }
        }
    }

    override fun setOnClick() {
        bind.gongZhong.noDoubleClickListener {
            // An empty user id means signed out, so the tap goes to login. The same check guards
            // the VIP, word book, avatar and feedback rows, but the about-us row has no such
            // check.
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
            } else {
                launchWeChatOfficialAccount()
            }
        }

        bind.vipBt.setOnClickListener {
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
            } else {
                requireActivity().run {
                    startActivity(
                        Intent(
                            this,
                            VipCenterActivity::class.java
                        ).apply {
                            if (this@run !is Activity) {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                    )
                }
            }
        }

        bind.newBooks.noDoubleClickListener {
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
            } else {
                requireActivity().run {
                    startActivity(
                        Intent(
                            this,
                            NewWordsBook::class.java
                        ).apply {
                            if (this@run !is Activity) {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                    )
                }
            }
        }

        bind.aboutUs.noDoubleClickListener {
            requireActivity().run {
                startActivity(
                    Intent(
                        this,
                        AboutUsActivity::class.java
                    ).apply {
                        if (this@run !is Activity) {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        }
                    }
                )
            }
        }

        // Tapping the name does something only when signed out. Signed-in users get no action
        // here.
        bind.userName.noDoubleClickListener {
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
            }
        }

        bind.head.noDoubleClickListener {
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
            } else {
                requireActivity().run {
                    startActivity(
                        Intent(
                            this,
                            UpdateUserActivity::class.java
                        ).apply {
                            if (this@run !is Activity) {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                    )
                }
            }
        }

        bind.feedback.noDoubleClickListener {
            if (UserInfoUtil.userId.isEmpty()) {
                GlobalUtils.gotoLogin()
            } else {
                requireActivity().run {
                    startActivity(
                        Intent(
                            this,
                            FeedbackActivity::class.java
                        ).apply {
                            if (this@run !is Activity) {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            }
                        }
                    )
                }
            }
        }

        bind.cleanCache.noDoubleClickListener {
            // Clears the internal cache, then measures the directory again so the label shows what
            // is left after cleaning.
            CleanUtils.cleanInternalCache()
            bind.cacheSize.text = AppSizeUtils.formatMemorySize(
                FileUtils.getLength(
                    PathUtils.getInternalAppCachePath()
                ), 1
            )
        }
    }

    /**
     * initData and onShow both call getInfo, so profile data is requested again every time the
     * page is shown, not only once.
     */
    override fun initData() {
        getInfo()
    }

    override fun onShow() {
        // Each time the page becomes visible, sets dark status-bar icons without fitting system
        // windows. init applies the settings.
        ImmersionBar.with(this, false).run {
            statusBarDarkFont(true)
            fitsSystemWindows(false)
            init()
        }

        getInfo()
    }

    private fun getInfo() {
        // An empty id is the signed-out state. After the request, the views are filled by the
        // observer, not by this method.
        if (UserInfoUtil.userId == "") {
            //未登录
            resetUi()
        } else {
            loginViewModel.userInfo()
        }
    }

    /**
     * Undoes everything the observer may have set: the name placeholder, signed-out button text,
     * no avatar border, the default avatar, hidden VIP views and zeroed counts. Values from an
     * earlier signed-in session are replaced this way.
     */
    private fun resetUi() {
        bind.userName.text = "登录/注册"
        bind.vipBt.text = "优惠开通"
        bind.head.borderWidth = 0f
        bind.head.setImageResource(R.mipmap.icon_default_head)
        bind.vipTag.visibility = View.INVISIBLE
        bind.vipExpire.visibility = View.GONE
        bind.vipNameTag.visibility = View.GONE

        bind.learnedWord.text = "0"
        bind.learnedRoot.text = "0"
        bind.learnedAffix.text = "0"
    }

    private fun launchWeChatOfficialAccount() {
        val wxAppId = "YOUR_WECHAT_APP_ID"
        // This first instance only checks whether WeChat is installed. A second instance, created
        // from the activity, sends the request.
        val wxApi = WXAPIFactory.createWXAPI(context, wxAppId, true)
        if (wxApi.isWXAppInstalled) {
            val path = "/pages/hfive/hfive?from=app&src="
            // For example, a gzhUrl of "abc" gives "/pages/hfive/hfive?from=app&src=abc". Before
            // any profile has loaded, src is left empty.
            val pagePath = "$path$gzhUrl"
            WXAPIFactory.createWXAPI(activity, wxAppId).let {
                val req = WXLaunchMiniProgram.Req()
                req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
                req.path = pagePath //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                // Always opens the release build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE // 可选打开 开发版，体验版和正式版
                it.sendReq(req)
            }
        } else {
            // Without WeChat installed, only a toast is shown and nothing is launched.
            showToast("请先安装微信客户端")
        }
    }
}
