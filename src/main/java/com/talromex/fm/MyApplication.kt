/*
 * Holds the process-wide Application instance and, only once a stored privacy flag is true,
 * registers device-ID lookup, derives a user id, configures RxHttp over OkHttp with 15-second
 * timeouts and sets up toasts. The derived id is written to UserInfoUtil.uId before RxHttp is
 * initialized, and every request's parameters read it back from there.
 */
package com.talromex.fm

import android.app.Application
import android.view.Gravity
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.EncryptUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.github.gzuliyujiang.oaid.DeviceID
import com.github.gzuliyujiang.oaid.DeviceIdentifier
import com.hjq.toast.Toaster
import com.talromex.fm.net.HttpLoggingInterceptor
import com.talromex.fm.utils.UserInfoUtil
import java.util.UUID
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import rxhttp.RxHttpPlugins

class MyApplication : Application() {
    companion object {
        private lateinit var application: MyApplication

        /**
         * Backed by a lateinit field that onCreate sets; reading it before then throws.
         */
        val instance: MyApplication
            get() = application
    }


    override fun onCreate() {
        super.onCreate()
        application = this

        lazyInitAppConfig()
    }

    /**
     * 延迟初始化需要用户隐私权限的函数
     */
    fun lazyInitAppConfig() {
        // Public so a privacy-consent flow can call it again after the flag is saved; until the
        // flag is true, init is skipped entirely.
        if (SPUtils.getInstance().getBoolean("isShowPrivacyPolicy")) {
            init()
        }
    }

    private fun init() {
        // 初始化唯一id
        DeviceIdentifier.register(this)
        val oaid = DeviceID.getOAID()

        // MD5 hex of the OAID when one is returned; otherwise a fresh random UUID is hashed, so
        // the id then differs on each init.
        UserInfoUtil.uId = if (oaid.isNotEmpty()) {
            EncryptUtils.encryptMD5ToString(oaid)
        } else {
            EncryptUtils.encryptMD5ToString(UUID.randomUUID().toString())
        }

        // 初始化RxHttp
        val interceptor = HttpLoggingInterceptor()
        val builder = OkHttpClient.Builder()
            .addInterceptor(interceptor)
            .connectTimeout(15L, TimeUnit.SECONDS)
            .readTimeout(15L, TimeUnit.SECONDS)
            .writeTimeout(15L, TimeUnit.SECONDS)

        LogUtils.d("唯一id", UserInfoUtil.uId)
        // The assembly callback runs for each request, so uuid, platform, app version and the
        // device fields are attached to every call.
        RxHttpPlugins
            .init(builder.build())
            .setOnParamAssembly { p ->
                p.add("uuid", UserInfoUtil.uId)
                    .add("platform", "android")
                    .add("version", AppUtils.getAppVersionName())
                    .add("sdkVersion", DeviceUtils.getSDKVersionCode())
                    .add("manufacturer", DeviceUtils.getManufacturer())
                    .add("deviceModel", DeviceUtils.getModel())
            }

        // 初始化ToastUtils
        Toaster.init(this)
        Toaster.setGravity(Gravity.BOTTOM, 0, 280)
    }
}
