package com.talromex.fm

import android.os.Looper
import backend.BackendServer
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.talromex.fm.net.BASE_URL
import com.talromex.fm.net.BaseRepository
import com.talromex.fm.utils.UserInfoUtil
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * Starts the backend stand-in for each test and points the app at it. SPUtils keeps its instance
 * across tests, so what the last test stored is cleared first.
 */
abstract class AppFixture {
    lateinit var server: BackendServer

    @Before
    fun startBackend() {
        SPUtils.getInstance().clear(true)
        // Activities of earlier tests are never destroyed: a fresh EventBus keeps them from receiving this test's events.
        EventBus::class.java.getDeclaredField("defaultInstance").apply { isAccessible = true }.set(null, null)
        server = BackendServer().start()
        BASE_URL = server.baseUrl
    }

    @After
    fun stopBackend() = server.stop()

    /** utilcode keeps the first test's Application: its activity list (ActivityUtils) must follow this test's. */
    @Before
    fun trackActivities() = Utils.init(RuntimeEnvironment.getApplication())

    /** The privacy consent as FirstActivity stores it, and the app config it starts. */
    fun consent() {
        SPUtils.getInstance().put("isShowPrivacyPolicy", true)
        MyApplication.instance.lazyInitAppConfig()
    }

    /** Signs a phone user in on the backend and stores it as LoginViewModel does. */
    fun signIn(tel: String = "13800138000"): String = runBlocking {
        consent()
        val repository = BaseRepository()
        repository.sendSms("86", tel).await()
        val login = repository.phoneLogin("86", tel, server.sentCodes.getValue(tel)).await().data
        UserInfoUtil.setPhone(login.tel)
        UserInfoUtil.setUserId(login.user_id)
        UserInfoUtil.isVip(login.is_vip)
        login.user_id
    }

    /** Runs the main looper until the condition holds, letting background requests finish. */
    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 60_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    fun latestToast(): String? = ShadowToast.getTextOfLatestToast()
}
