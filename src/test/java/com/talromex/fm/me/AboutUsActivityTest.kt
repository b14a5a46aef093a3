/*
 * Checks the About screen's version line and its agreement link. The link opens WebActivity, which
 * loads the url extra into a WebView that it adds to a container view. The title bar keeps the
 * screen's own title rather than the page's. Back steps through the WebView history before it
 * finishes the screen.
 */
package com.talromex.fm.me

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.ui.activity.AboutUsActivity
import com.talromex.fm.ui.activity.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutUsActivityTest : AppFixture() {
    @Test
    fun showsTheVersionAndOpensTheAgreementInWebActivity() {
        consent()
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        assertEquals("当前版本 V4.2.5", about.findViewById<TextView>(R.id.currentVersion).text.toString())

        about.findViewById<View>(R.id.userAgreement).performClick()
        val intent = shadowOf(about).nextStartedActivity
        assertEquals(WebActivity::class.java.name, intent.component!!.className)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup().get()
        val page = web.findViewById<ViewGroup>(R.id.llWebView).getChildAt(0) as WebView
        // WebActivity loads exactly the url the About screen put in the intent.
        assertEquals(intent.getStringExtra("url"), shadowOf(page).lastLoadedUrl)
        shadowOf(page).pushEntryToHistory(page.url) // Robolectric's WebView keeps no history itself
        shadowOf(page).webChromeClient.onReceivedTitle(page, "User Agreement of the app")
        // The title bar still shows the screen's own title after the page reports a different one.
        assertEquals("用户协议", web.findViewById<TextView>(R.id.tvTitle).text.toString())

        page.loadUrl("https://docs.example/user/terms") // a link followed on the page
        shadowOf(page).pushEntryToHistory(page.url)
        val back = web.findViewById<View>(R.id.back)
        back.performClick()
        // The first back goes back to the agreement page instead of closing the screen.
        assertEquals(intent.getStringExtra("url"), page.originalUrl)
        assertFalse(web.isFinishing)
        back.performClick()
        // With no history left, back finishes the screen.
        assertTrue(web.isFinishing)
    }
}
