/*
 * Covers signing in through the companion app. The login screen refuses to go on until the privacy
 * box is ticked. It then starts a view intent for the companion app and waits for that app to
 * answer with a "com.talromex.fm.sign" broadcast carrying an account id. The id becomes a backend
 * user with that tyId, and the screen finishes with a success toast once it is resumed. When no
 * app can take the intent, the screen shows a failure toast and opens phone login instead.
 */
package com.talromex.fm.login

import android.content.Intent
import android.view.View
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.ui.activity.PhoneLoginActivity
import com.talromex.fm.ui.activity.TalroMexLoginActivity
import com.talromex.fm.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CompanionSignInTest : AppFixture() {
    private val app get() = RuntimeEnvironment.getApplication()

    @Test
    fun companionAppAccountSignsInThroughTheBroadcast() {
        consent()
        val screen = Robolectric.buildActivity(TalroMexLoginActivity::class.java).setup()
        val login = screen.get()
        val tyLogin = login.findViewById<View>(R.id.ty_login)
        tyLogin.performClick()
        // The privacy box is still unticked, so the tap stops at this toast.
        assertEquals("请同意隐私政策", latestToast())
        assertNull(shadowOf(app).nextStartedActivity)

        login.findViewById<View>(R.id.checkBox).performClick()
        Thread.sleep(510) // noDoubleClickListener ignores a second click within 500 ms
        tyLogin.performClick()
        // The data URI names this app's package, so the companion app knows where to send its
        // answer.
        assertEquals(
            "gif://wordremember.hxx.com.remember/getInfo?&user_package_name=com.talromex.fm",
            shadowOf(app).nextStartedActivity.dataString
        )

        screen.pause().stop() // the companion app is in front while it answers
        app.sendBroadcast(Intent("com.talromex.fm.sign").putExtra("accountId", "ty20240001"))
        waitUntil { UserInfoUtil.userId.isNotEmpty() }
        // The broadcast's accountId is stored on the backend user as tyId.
        assertEquals("ty20240001", server.users.getValue(UserInfoUtil.userId).tyId)
        // The toast and the finish are asserted only after resume, because the screen is brought
        // back to the front first.
        screen.restart().resume()
        assertEquals("登录成功", latestToast())
        assertTrue(login.isFinishing)
        screen.destroy() // leaves no EventBus subscriber to later tests
    }

    @Test
    fun withoutTheCompanionAppTheOneKeyFallbackOpensPhoneLogin() {
        consent()
        // With this flag set, Robolectric throws ActivityNotFoundException for intents no activity
        // resolves, so the companion URI fails here.
        shadowOf(app).checkActivities(true)
        val screen = Robolectric.buildActivity(TalroMexLoginActivity::class.java).setup()
        screen.get().findViewById<View>(R.id.checkBox).performClick()
        screen.get().findViewById<View>(R.id.ty_login).performClick()
        assertEquals("获取账号失败", latestToast())
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        screen.destroy()
    }
}
