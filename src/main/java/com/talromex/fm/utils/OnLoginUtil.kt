/*
 * A singleton that checks whether carrier one-tap sign-in can run and opens the phone sign-in
 * screen when no token comes back. As CarrierAuth stands, checkEnvAvailable returns false and
 * getLoginToken returns null, so every getLoginToken call opens PhoneLoginActivity.
 */
package com.talromex.fm.utils

import com.blankj.utilcode.util.ActivityUtils
import com.talromex.fm.ui.activity.PhoneLoginActivity

/**
 * 运营商一键登录。sdkAvailable为false时调用方改用手机号验证码登录。
 */
class OnLoginUtil private constructor() {

    /** 一键登录环境是否可用，initListener检查后才有值 */
    var sdkAvailable = false
        private set

    fun initListener() {
        sdkAvailable = CarrierAuth.checkEnvAvailable()
    }

    /**
     * Returns the same instance so setup calls can be chained; it changes nothing.
     */
    fun configAuthPage(): OnLoginUtil = this

    /** 取号：环境不可用时拿不到token，转手机号登录 */
    fun getLoginToken(timeout: Int) {
        if (CarrierAuth.getLoginToken(timeout) == null) {
            ActivityUtils.startActivity(PhoneLoginActivity::class.java)
        }
    }

    // Stand-in for the carrier one-key sign-in SDK: this device has no usable carrier sign-in.
    private object CarrierAuth {
        fun checkEnvAvailable() = false

        fun getLoginToken(timeout: Int): String? = null
    }

    companion object {
        private val util by lazy { OnLoginUtil() }

        fun get() = util
    }
}
