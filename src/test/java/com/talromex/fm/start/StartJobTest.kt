/*
 * Robolectric tests that launch FirstActivity and step through its startup popups against the
 * backend that AppFixture holds as server; each test first sets the server's fields to pick its
 * case. Every helper reads the newest dialog again from ShadowDialog, so when a button opens a
 * second popup, the same helpers act on that one. Results that arrive later, such as the update
 * check's reply and the finished download, are awaited with waitUntil on a popup's text or on the
 * next activity the app asked to start. Calls to System.exit are turned into exceptions by
 * assertExits, so the test JVM keeps running.
 */
package com.talromex.fm.start

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.ui.activity.FirstActivity
import com.talromex.fm.ui.activity.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartJobTest : AppFixture() {
    /**
     * Null until the app has shown a dialog, which is why the waitUntil conditions use popup()?.;
     * after that it is whichever dialog was shown last.
     */
    private fun popup() = ShadowDialog.getLatestDialog()
    private fun click(id: Int) = popup().findViewById<View>(id).performClick()
    private fun withText(text: String) = ArrayList<View>().also {
        // findViewsWithText matches views whose text contains the given string, ignoring case, so
        // hasText and clickText also match part of a label.
        popup().window!!.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT)
    }
    /** A tap on the dimmed area around the popup. */
    private fun tapOutside() = popup().findViewById<ViewGroup>(android.R.id.content).getChildAt(0).performClick()
    private fun hasText(text: String) = withText(text).isNotEmpty()
    /**
     * Throws NoSuchElementException when no view carries the text, which fails the test at that
     * step.
     */
    private fun clickText(text: String) = withText(text).first().performClick()
    /**
     * Each call removes the intent it returns from Robolectric's queue of started activities, so a
     * second call gives the next intent or null.
     */
    private fun nextStarted(): Intent? = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /**
     * setup() takes the activity through create, start and resume, so on a first start the consent
     * popup is already showing when launch returns.
     */
    private fun launch(): FirstActivity = Robolectric.buildActivity(FirstActivity::class.java).setup().get()

    /** Throws instead of ending the test JVM where the app calls System.exit. */
    @Suppress("DEPRECATION", "removal")
    private fun assertExits(block: () -> Unit) {
        class Exit : SecurityException()
        val before = System.getSecurityManager()
        // checkPermission is left empty, so while this manager is installed every other permission
        // check passes and only exit is stopped.
        System.setSecurityManager(object : SecurityManager() {
            override fun checkPermission(perm: java.security.Permission?) {}
            /**
             * Throwing here unwinds out of System.exit, back through the app's code, into the
             * catch below instead of ending the JVM.
             */
            override fun checkExit(status: Int) = throw Exit()
        })
        try {
            block()
            // Reached only when block returned without calling System.exit.
            throw AssertionError("did not exit")
        } catch (e: Exit) {
        } finally {
            // Puts back the previous manager even when the assertion fails, so the exit guard
            // never outlasts this call.
            System.setSecurityManager(before)
        }
    }

    @Test
    fun firstLaunchConsentsThenDownloadsAndInstallsTheUpdate() {
        launch()
        // R.id.sure accepts consent, and the app then asks the backend for an update; the server
        // offers version 5.0.0 by default, which the popup names.
        click(R.id.sure)
        waitUntil { popup()?.findViewById<TextView>(R.id.versionName)?.text == "发现新版本5.0.0" }
        assertEquals(server.updateDetail, popup().findViewById<TextView>(R.id.updateContent).text.toString())
        click(R.id.update)
        var install: Intent? = null
        // The assignment inside the condition keeps the intent, because nextStarted() hands each
        // intent out only once.
        waitUntil { install = nextStarted(); install != null }
        // The install request is recognised by the APK MIME type, not by a component.
        assertEquals("application/vnd.android.package-archive", install!!.type)
        // 100/100 shows that the whole download was counted before the install started.
        assertEquals("100/100", popup().findViewById<TextView>(R.id.tv_progress).text.toString())
    }

    @Test
    fun onlyTheButtonsAnswerEitherDialogAndRefusingLoopsBackUntilNoExits() {
        launch()
        tapOutside()
        assertTrue(popup().isShowing)
        // Refusing consent opens a second popup; popup() now returns that one, and it also ignores
        // taps outside.
        click(R.id.noSure)
        tapOutside()
        assertTrue(popup().isShowing)
        // R.id.yes on the refusal popup goes back to consent, so noSure can be tapped again.
        click(R.id.yes)
        click(R.id.noSure)
        assertExits { click(R.id.no) }
    }

    @Test
    fun laterLaunchesCheckAtOnceAndOpenTheMainScreenWithoutUpdate() {
        consent()
        // The backend answers that the app is current whenever the sent version_id is at least
        // latestVersionCode; lowering it to 160 makes the app go straight on to MainActivity.
        server.latestVersionCode = 160
        val first = launch()
        waitUntil { first.isFinishing }
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aForcedUpdateHidesCancelWhichOtherwiseOpensTheMainScreen() {
        consent()
        server.forceUpdate = true
        launch()
        // Waits for the update popup; with a forced update, its cancel button (id cancle) still
        // exists but is hidden.
        waitUntil { popup()?.findViewById<View>(R.id.cancle) != null }
        // INVISIBLE rather than GONE, so the button keeps its place in the layout.
        assertEquals(View.INVISIBLE, popup().findViewById<View>(R.id.cancle).visibility)

        server.forceUpdate = false
        val first = launch()
        // popup() may still return the forced popup, whose cancle is INVISIBLE, so the wait is for
        // VISIBLE, which only the new popup has.
        waitUntil { popup()?.findViewById<View>(R.id.cancle)?.visibility == View.VISIBLE }
        click(R.id.cancle)
        assertTrue(first.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun aFailedDownloadOffersARetryOrTheMainScreen() {
        consent()
        // apkFails makes the backend answer the APK download with status 500.
        server.apkFails = true
        // Launches, starts the download and waits for the retry prompt; it returns the activity so
        // the caller can check it later.
        fun failDownload(): FirstActivity {
            val first = launch()
            waitUntil { popup()?.findViewById<View>(R.id.update) != null }
            click(R.id.update)
            waitUntil { hasText("下载失败是否重试?") }
            return first
        }
        failDownload()
        // Cleared before 确定 so that the retry it starts succeeds.
        server.apkFails = false
        clickText("确定")
        var install: Intent? = null
        waitUntil { install = nextStarted(); install != null }
        assertEquals("application/vnd.android.package-archive", install!!.type)

        server.apkFails = true
        val first = failDownload()
        // 取消 on the retry prompt gives up the update, finishes FirstActivity and opens the main
        // screen.
        clickText("取消")
        assertTrue(first.isFinishing)
        assertEquals(MainActivity::class.java.name, nextStarted()!!.component!!.className)
    }

    @Test
    fun theMainScreenSwitchesTabsAndASecondBackExits() {
        consent()
        // Built directly rather than through FirstActivity, after consent has been recorded.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.tab_search).performClick()
        // Tabs map to pages in the order home 0, search 1, me 2.
        assertEquals(1, main.findViewById<ViewPager2>(R.id.mViewPager).currentItem)
        val selected = main.getColor(R.color.main_color)
        val texts = listOf(R.id.tab_home_text, R.id.tab_search_text, R.id.tab_me_text).map { main.findViewById<TextView>(it) }
        // Only the selected tab's label is drawn in main_color.
        assertEquals(listOf(false, true, false), texts.map { it.currentTextColor == selected })
        main.findViewById<View>(R.id.tab_me).performClick()
        assertEquals(2, main.findViewById<ViewPager2>(R.id.mViewPager).currentItem)
        assertEquals(listOf(false, false, true), texts.map { it.currentTextColor == selected })

        // The first back press only warns with a toast.
        main.onBackPressed()
        assertEquals("再按一次退出程序", latestToast())
        // A second press right after it ends the app through System.exit.
        assertExits { main.onBackPressed() }
        assertTrue(main.isFinishing)
    }
}
