/*
 * Drives phone sign-in from end to end against the test backend. Each screen is built by hand from
 * the intent its predecessor started, in this order: the gated login screen, phone login, the code
 * screen, back to the main screen. Along the way it checks the phone screen's input checks, the
 * pinyin-grouped country picker and the dialing code it returns, and the code screen's wrong-code
 * and one-minute resend behaviour. The 510 ms waits exist because the click listeners read the
 * real clock.
 */
package com.talromex.fm.login

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.talromex.fm.AppFixture
import com.talromex.fm.R
import com.talromex.fm.adapter.PhoneCountryListAdapter
import com.talromex.fm.ui.activity.MainActivity
import com.talromex.fm.ui.activity.PhoneCountryActivity
import com.talromex.fm.ui.activity.PhoneLoginActivity
import com.talromex.fm.ui.activity.TalroMexLoginActivity
import com.talromex.fm.ui.activity.VerificationCodeActivity
import com.talromex.fm.utils.UserInfoUtil
import com.talromex.fm.views.SideBar
import com.wynsbin.vciv.VerificationCodeInputView
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PhoneSignInTest : AppFixture() {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * Pops the next started intent, so each call sees a different one, or null once none are left.
     */
    private fun next(): Intent = shadowOf(app).nextStartedActivity

    /** Clicks again after the 500 ms that noDoubleClickListener ignores (it reads the real clock). */
    private fun clickAgain(view: View) {
        Thread.sleep(510)
        view.performClick()
    }

    /**
     * The whole code is typed into child 1 of the code input view.
     */
    private fun codeBoxes(activity: Activity) =
        activity.findViewById<VerificationCodeInputView>(R.id.vciv_code).getChildAt(1) as EditText

    @Test
    fun phoneSignInFromGatedEntryReachesMainScreen() {
        consent()
        val mainScreen = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = mainScreen.get()
        main.findViewById<View>(R.id.tab_me).performClick()
        // Runs the tab switch's queued work, so the Me tab's head view is in place before it is
        // tapped.
        shadowOf(Looper.getMainLooper()).idle()
        main.findViewById<View>(R.id.head).performClick()
        val gate = next()
        assertEquals(TalroMexLoginActivity::class.java.name, gate.component!!.className)

        // The screen is built from the intent the head tap started, so it gets whatever extras
        // that tap put on it.
        val loginScreen = Robolectric.buildActivity(TalroMexLoginActivity::class.java, gate).setup()
        val login = loginScreen.get()
        login.findViewById<View>(R.id.phone_login).performClick()
        val phoneIntent = next()
        assertEquals(PhoneLoginActivity::class.java.name, phoneIntent.component!!.className)

        val phone = Robolectric.buildActivity(PhoneLoginActivity::class.java, phoneIntent).setup().get()
        phone.findViewById<EditText>(R.id.edit_phone).setText("13800138000")
        // Ticks the privacy box before the code is requested; without it the request stops at a
        // toast.
        phone.findViewById<View>(R.id.checkBox).performClick()
        phone.findViewById<View>(R.id.verify_code).performClick()
        val codeIntent = next()
        assertEquals(VerificationCodeActivity::class.java.name, codeIntent.component!!.className)

        val code = Robolectric.buildActivity(VerificationCodeActivity::class.java, codeIntent).setup().get()
        // Only the first three and last three digits are shown, so 13800138000 reads "138 *****
        // 000".
        assertEquals("138 ***** 000", code.findViewById<TextView>(R.id.tv_phone).text.toString())
        waitUntil { latestToast() == "发送成功" }
        // The test backend records each code it sends, keyed by phone number.
        codeBoxes(code).setText(server.sentCodes["13800138000"])
        waitUntil { UserInfoUtil.userId.isNotEmpty() }

        assertEquals("登录成功", latestToast())
        // Exactly one backend user exists, and it is the one now signed in.
        assertEquals(server.users.keys.single(), UserInfoUtil.userId)
        // All three login screens close, and the main screen stays.
        assertTrue(login.isFinishing && phone.isFinishing && code.isFinishing)
        assertFalse(main.isFinishing)
        loginScreen.destroy() // leaves no EventBus subscriber to later tests
        mainScreen.destroy()
    }

    @Test
    fun inputChecksComeInOrderAndStopTheCodeRequest() {
        consent()
        // A stored phone number prefills the field.
        UserInfoUtil.setPhone("13900139000")
        val phone = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        val edit = phone.findViewById<EditText>(R.id.edit_phone)
        val send = phone.findViewById<View>(R.id.verify_code)
        assertEquals("13900139000", edit.text.toString())

        // The checks run in this order: empty, then format, then the privacy box, with a different
        // toast for each.
        phone.findViewById<View>(R.id.clear_text).performClick()
        send.performClick()
        assertEquals("请输入手机号码！", latestToast())
        // Ten digits, one short of a valid number.
        edit.setText("1390013900")
        clickAgain(send)
        assertEquals("请输入正确的手机号码", latestToast())
        edit.setText("13900139000")
        clickAgain(send)
        assertEquals("请同意隐私政策", latestToast())
        // None of the three rejected taps started the code screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun countryPickerGroupsByPinyinAndReturnsTheDialingCode() {
        consent()
        val picker = Robolectric.buildActivity(PhoneCountryActivity::class.java).setup().get()
        val list = picker.findViewById<RecyclerView>(R.id.rv_list)
        val items = (list.adapter as PhoneCountryListAdapter).items
        val letters = items.map { it.letters }
        // Mapping "#" to "[" sorts it after "Z", since '[' follows 'Z' in ASCII, so groups run A
        // to Z and then "#".
        assertEquals(letters.sortedBy { if (it == "#") "[" else it }, letters)
        assertEquals("#", letters.last())

        val side = picker.findViewById<SideBar>(R.id.sideBar)
        fun touch(letter: Int) {
            // The side bar is split into 27 equal slots, and y is the middle of slot `letter`.
            // Slot 12 lands on "M" and slot 26 on "#", as the assertions below confirm.
            val y = (letter + 0.5f) * side.height / 27
            val t = SystemClock.uptimeMillis()
            side.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, y, 0))
            side.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 5f, y, 0))
            // Lets the scroll the touch triggers settle before rows are read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        }
        fun row(position: Int) = list.findViewHolderForAdapterPosition(position)!!.itemView
        fun texts(row: View) = listOf(R.id.tag, R.id.tv_user_name, R.id.tv_area).map {
            row.findViewById<TextView>(it).run { if (visibility == View.VISIBLE) text.toString() else "" }
        }

        touch(26)
        // The "#" group holds the common entry for China with +86.
        assertEquals(listOf("常用", "中国", "+86"), texts(row(letters.indexOf("#"))))
        touch(12)
        val first = (list.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        assertEquals(letters.indexOf("M"), first)
        val usa = row(first)
        assertEquals(listOf("M", "美国", "+1"), texts(usa))
        // The next row is in the same "M" group, so its tag is hidden and reads as "".
        assertEquals(listOf("", "孟加拉国", "+880"), texts(row(first + 1)))
        usa.performClick()
        assertTrue(picker.isFinishing)
        val result = shadowOf(picker).resultIntent

        val phone = Robolectric.buildActivity(PhoneLoginActivity::class.java).setup().get()
        phone.findViewById<View>(R.id.countryLayout).performClick()
        // Hands the picker's result to the phone screen as the answer to the request that the
        // countryLayout tap started.
        shadowOf(phone).receiveResult(next(), Activity.RESULT_OK, result)
        // The code is shown with a leading space and a plus sign.
        assertEquals(" +1", phone.findViewById<TextView>(R.id.countryCode).text.toString())
        phone.findViewById<View>(R.id.checkBox).performClick()
        val edit = phone.findViewById<EditText>(R.id.edit_phone)
        edit.setText("13800138000")
        phone.findViewById<View>(R.id.verify_code).performClick()
        // An 11-digit number that passed with +86 fails the check once +1 is chosen.
        assertEquals("请输入正确的手机号码", latestToast())
        edit.setText("2025550123")
        clickAgain(phone.findViewById(R.id.verify_code))
        val codeIntent = next()
        assertEquals(VerificationCodeActivity::class.java.name, codeIntent.component!!.className)
        // The extra carries the bare code "1", without the plus sign.
        assertEquals("1", codeIntent.getStringExtra("countryCode"))
        assertEquals("2025550123", codeIntent.getStringExtra("phone"))
    }

    @Test
    fun wrongCodeShowsTheBackendMessageAndResendWaitsOneMinute() {
        consent()
        // Built directly, so the code screen sends an SMS as soon as it is set up.
        val intent = Intent(app, VerificationCodeActivity::class.java)
            .putExtra("phone", "13700137000").putExtra("countryCode", "86")
        val code = Robolectric.buildActivity(VerificationCodeActivity::class.java, intent).setup().get()
        waitUntil { latestToast() == "发送成功" }
        val sent = server.sentCodes.getValue("13700137000")
        val resend = code.findViewById<View>(R.id.sendAgain)
        // Resend stays hidden and disabled while the first minute runs.
        assertFalse(resend.isShown || resend.isEnabled)

        // Adds one to each digit mod 10, so every digit differs and the code is always wrong:
        // "4809" becomes "5910".
        codeBoxes(code).setText(sent.map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        waitUntil { latestToast() == "验证码错误" }
        assertEquals("", UserInfoUtil.userId)
        // A wrong code leaves the user signed out and keeps the screen open.
        assertFalse(code.isFinishing)

        // Moves the main looper on by a full minute, which ends the resend countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        assertTrue(resend.isShown && resend.isEnabled)
        resend.performClick()
        // A second call to the SMS endpoint shows that resend reached the backend, and the button
        // is disabled again.
        waitUntil { server.calls.count { it.first == "send/sms/login" } == 2 }
        assertFalse(resend.isEnabled)
    }
}
