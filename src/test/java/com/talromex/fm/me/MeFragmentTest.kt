/*
 * Exercises the Me tab of MainActivity against the test backend. It checks what a signed-out
 * visitor sees and the cache-size line and its cleaning. After sign-in it checks the learned
 * counts, the VIP marks and the backend avatar. It then checks the reset once the user id is
 * cleared, and which entries lead to the login screen. Sign-in state is read when the tab is
 * shown, so the tests switch tabs away and back with showMeAgain after changing it. Click targets
 * ignore a second tap within 500 ms, so repeated taps on one view need a fresh screen.
 */
package com.talromex.fm.me

import android.app.Activity
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ColorUtils
import com.makeramen.roundedimageview.RoundedDrawable
import com.makeramen.roundedimageview.RoundedImageView
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.ui.activity.AboutUsActivity
import com.talromex.fm.ui.activity.FeedbackActivity
import com.talromex.fm.ui.activity.MainActivity
import com.talromex.fm.ui.activity.NewWordsBook
import com.talromex.fm.ui.activity.TalroMexLoginActivity
import com.talromex.fm.ui.activity.UpdateUserActivity
import com.talromex.fm.ui.activity.VipCenterActivity
import com.talromex.fm.utils.UserInfoUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class MeFragmentTest : AppFixture() {
    private val app get() = RuntimeEnvironment.getApplication()

    private fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    private fun Activity.counts() = listOf(R.id.learned_word, R.id.learned_root, R.id.learned_affix).map { text(it) }

    private fun Activity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * Each call builds a new MainActivity with fresh views and opens its Me tab.
     */
    private fun meTab() = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { it.click(R.id.tab_me) }

    /** Comes back to the Me tab from another tab. */
    private fun Activity.showMeAgain() = click(R.id.tab_home).also { click(R.id.tab_me) }

    private fun headBitmap(head: RoundedImageView) = (head.drawable as? RoundedDrawable)?.sourceBitmap

    /**
     * Gives null when nothing was started since the last call, because nextStartedActivity pops
     * the intent.
     */
    private fun started() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun meTabShowsTheAccountAndCleansTheCache() {
        consent()
        // 2048 bytes in the cache dir show as "2.0KB".
        File(app.cacheDir, "pages.bin").writeBytes(ByteArray(2048))
        val main = meTab()
        assertEquals("登录/注册", main.text(R.id.user_name))
        // Signed out, all three counts read zero.
        assertEquals(listOf("0", "0", "0"), main.counts())
        assertEquals("2.0KB", main.text(R.id.cacheSize))
        main.click(R.id.cleanCache)
        assertEquals("0.0B", main.text(R.id.cacheSize))
        assertEquals(0, app.cacheDir.list()!!.size)

        // Adds two book entries to the signed-in backend user, which the tab reports as counts of
        // 2, 2 and 1 once it is shown again.
        server.users.getValue(signIn()).book.apply { put(1, 1L); put(8, 2L) } // act, in-spect
        main.showMeAgain()
        waitUntil { main.text(R.id.user_name) == "用户8000" }
        assertEquals(listOf("2", "2", "1"), main.counts())
        assertEquals("优惠开通", main.text(R.id.vip_bt))
        // Without VIP time, the tag is hidden but keeps its space.
        assertEquals(View.INVISIBLE, main.findViewById<View>(R.id.vipTag).visibility)
        val head = main.findViewById<RoundedImageView>(R.id.head)
        // Waits for the picture the backend serves in place of the default head.
        waitUntil { headBitmap(head)?.width == 64 } // the backend's avatar picture

        main.click(R.id.gong_zhong)
        assertEquals("请先安装微信客户端", latestToast())
    }

    @Test
    fun signingOutResetsTheVipProfile() {
        val user = server.users.getValue(signIn())
        // Sets VIP to end one day from now; 86_400_000 ms is 24 hours.
        user.vipUntil = System.currentTimeMillis() + 86_400_000L // test data only
        val main = meTab()
        val head = main.findViewById<RoundedImageView>(R.id.head)
        val marks = listOf(R.id.vipTag, R.id.vip_expire, R.id.vip_name_tag).map { main.findViewById<View>(it) }
        waitUntil { main.text(R.id.vip_bt) == "会员特惠" }
        // A VIP user's head gets this border colour.
        assertEquals(ColorUtils.string2Int("#FDD888"), head.borderColor)
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.VISIBLE), marks.map { it.visibility })
        assertEquals(user.name, main.text(R.id.user_name))

        // Clearing the stored id is the sign-out here; the tab only notices when it is shown
        // again.
        UserInfoUtil.setUserId("")
        main.showMeAgain()
        assertEquals("登录/注册", main.text(R.id.user_name))
        assertEquals("优惠开通", main.text(R.id.vip_bt))
        // The tag only turns invisible, while the expiry and name tag are removed from the layout.
        assertEquals(listOf(View.INVISIBLE, View.GONE, View.GONE), marks.map { it.visibility })
        assertEquals(listOf("0", "0", "0"), main.counts())
        assertEquals(0f, head.borderWidth)
        // The head drops its border and falls back to the default head image.
        assertEquals(R.mipmap.icon_default_head, shadowOf(headBitmap(head)).createdFromResId)
    }

    @Test
    fun entriesButAboutUsNeedASignedInUser() {
        val gated = mapOf(
            R.id.new_books to NewWordsBook::class, R.id.vip_bt to VipCenterActivity::class,
            R.id.feedback to FeedbackActivity::class, R.id.head to UpdateUserActivity::class
        )
        consent()
        var main = meTab()
        // Signed out, the four gated entries and the two extra ones all start the login screen.
        for (entry in gated.keys + R.id.gong_zhong + R.id.user_name) {
            main.click(entry)
            assertEquals(TalroMexLoginActivity::class.java.name, started())
        }
        main.click(R.id.aboutUs)
        // About us opens even when signed out.
        assertEquals(AboutUsActivity::class.java.name, started())

        signIn()
        main = meTab() // fresh views: each entry ignores a second tap within 500 ms
        for ((entry, screen) in gated) {
            main.click(entry)
            assertEquals(screen.java.name, started())
        }
        main.click(R.id.user_name)
        main.click(R.id.gong_zhong)
        // With a user signed in, neither the name nor the public-account entry starts a screen.
        assertNull(started())
        assertEquals("请先安装微信客户端", latestToast())
    }
}
