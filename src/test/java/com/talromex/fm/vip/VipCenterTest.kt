/*
 * Robolectric tests of VipCenterActivity against the fixture's backend: the price grid and pay
 * bar, switching between Alipay and WeChat, orders that the backend records but neither pay
 * channel can complete here, and WeChat's pay result reaching the app through WXPayEntryActivity.
 * openVipCentre signs in, starts the activity and waits until all three prices have loaded. The
 * extension helpers then read rows of the price list through their item binding, along with the
 * views of the pay bar. The activity controller is kept in a field so that @After can destroy it,
 * taking it off EventBus before the next test.
 */
package com.talromex.fm.vip

import android.graphics.Paint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.talromex.fm.AppFixture
import com.talromex.fm.MyApplication
import com.talromex.fm.R
import com.talromex.fm.bean.Event
import com.talromex.fm.databinding.ItemVipCenterTabBinding
import com.talromex.fm.ui.activity.MemberBenefitsActivity
import com.talromex.fm.ui.activity.VipCenterActivity
import com.talromex.fm.utils.EventBusWrapper
import com.talromex.fm.utils.UserInfoUtil
import com.talromex.fm.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import java.net.ServerSocket
import java.time.Duration
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class VipCenterTest : AppFixture() {
    /**
     * Set only by openVipCentre; the check in closeVipCentre covers a test that failed before that
     * point.
     */
    private lateinit var vip: ActivityController<VipCenterActivity>

    /** Destroyed so that it leaves EventBus before the next test. */
    @After
    fun closeVipCentre() {
        if (::vip.isInitialized) vip.destroy()
    }

    private fun openVipCentre(): VipCenterActivity {
        signIn()
        vip = Robolectric.buildActivity(VipCenterActivity::class.java).setup()
        // The prices come from the backend's pay/info after setup returns, and its plan list has
        // three entries.
        waitUntil { vip.get().items().size == 3 }
        return vip.get()
    }

    /**
     * Binds each laid-out row of the list, in display order.
     */
    private fun VipCenterActivity.items() = findViewById<RecyclerView>(R.id.vipTabList)
        .let { list -> (0 until list.childCount).map { ItemVipCenterTabBinding.bind(list.getChildAt(it)) } }

    private fun VipCenterActivity.selected() = items().map { it.layoutLin.isSelected }

    private fun VipCenterActivity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** price and old_price of the pay bar (the grid items have views with the same ids) */
    private fun VipCenterActivity.bar(id: Int) = findViewById<View>(R.id.bottomPayLayout).findViewById<TextView>(id)

    private fun VipCenterActivity.click(id: Int) = findViewById<View>(id).performClick()

    /**
     * True when the ImageView shows the selected check icon, judged by the resource id Robolectric
     * records for its drawable.
     */
    private fun VipCenterActivity.checked(id: Int) =
        shadowOf(findViewById<ImageView>(id).drawable).createdFromResId == R.mipmap.icon_vip_check_select

    @Test
    fun showsPricesAndPaysEitherWayWhereNeitherCanComplete() {
        val activity = openVipCentre()
        val items = activity.items()
        assertEquals(listOf("1个月", "3个月", "12个月"), items.map { it.title.text.toString() })
        // The backend's default active month is 12, so the third row starts selected and its price
        // fills the pay bar.
        assertEquals(listOf(false, false, true), activity.selected())
        assertEquals("128.00", activity.bar(R.id.price).text.toString())
        // The old price is the plan's original price with a ¥ prefix, drawn struck through.
        assertEquals("¥ 360.00", activity.bar(R.id.old_price).text.toString())
        assertTrue(activity.bar(R.id.old_price).paintFlags and Paint.STRIKE_THRU_TEXT_FLAG != 0)
        // The backend names a new user 用户 plus the last four characters of the number or id used
        // to sign in.
        assertEquals("用户8000", activity.text(R.id.user_name))
        // The backend reports an expiry only while vipUntil lies in the future.
        assertEquals("当前尚未开通会员", activity.text(R.id.vip_expire))
        assertTrue(activity.checked(R.id.alipay_check) && !activity.checked(R.id.wechat_check))

        activity.click(R.id.memberBenefits)
        // MemberBenefitsActivity is built from the intent that VipCenterActivity started.
        val benefits = Robolectric.buildActivity(MemberBenefitsActivity::class.java, shadowOf(activity).nextStartedActivity)
            .setup().get()
        benefits.findViewById<View>(R.id.back).performClick()
        assertTrue(benefits.isFinishing)

        // Selects the 1-month plan, which both orders below use.
        items[0].root.performClick()
        activity.click(R.id.wechatLayout)
        assertTrue(activity.checked(R.id.wechat_check) && !activity.checked(R.id.alipay_check))
        activity.click(R.id.pay)
        // The backend has already recorded this WeChat order, as the order list at the end shows.
        waitUntil { latestToast() == "微信未安装,请安装后再试!" }

        activity.click(R.id.alipayLayout)
        Thread.sleep(500) // the pay button ignores a second tap within 500 ms
        // The Alipay SDK turns down an order within 3 s of device time, which starts near 0 here.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        withoutInternet {
            activity.click(R.id.pay)
            // The SDK may take longer than one waitUntil.
            repeat(3) { if (latestToast() != "支付失败") runCatching { waitUntil { latestToast() == "支付失败" } } }
        }
        assertEquals("支付失败", latestToast())
        // Two orders, both for month 1, in the order they were tapped; neither is paid, so the
        // user is still not a member.
        assertEquals(listOf(1 to "wechat", 1 to "alipay"), server.orders.map { it.month to it.payType })
        assertFalse(UserInfoUtil.isVip())
    }

    /** The Alipay SDK calls its own servers: here they are sent to a closed local port. */
    private fun withoutInternet(block: () -> Unit) {
        // Port 0 lets the system pick a free port; closing the socket leaves nothing listening
        // there, so proxied connections are refused.
        val closedPort = ServerSocket(0).use { it.localPort }.toString()
        val keys = listOf("http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort")
        // Even indices are hosts and odd indices are ports, so both the http and https proxies
        // point at localhost on that port.
        keys.forEachIndexed { i, key -> System.setProperty(key, if (i % 2 == 0) "localhost" else closedPort) }
        try {
            block()
        } finally {
            // Cleared in finally so that later tests connect directly even if block threw.
            keys.forEach { System.clearProperty(it) }
        }
    }

    @Test
    fun tappingAPriceSelectsOnlyItAndOrdersItsMonth() {
        // Makes the 3-month plan the backend's active one, so that row starts selected at 45.00.
        server.activeMonth = 3
        val activity = openVipCentre()
        assertEquals(listOf(false, true, false), activity.selected())
        assertEquals("45.00", activity.bar(R.id.price).text.toString())

        activity.items()[2].root.performClick()
        waitUntil { activity.selected() == listOf(false, false, true) }
        // Each row's background depends on its state; current is the drawable picked for the
        // present state, whose fill must match between the two unselected rows and differ for the
        // selected one.
        val fill = activity.items().map { (it.layoutLin.background.current as GradientDrawable).color!!.defaultColor }
        assertEquals(fill[0], fill[1])
        assertNotEquals(fill[0], fill[2])
        assertEquals("128.00", activity.bar(R.id.price).text.toString())
        assertEquals("¥ 360.00", activity.bar(R.id.old_price).text.toString())

        activity.click(R.id.wechatLayout)
        activity.click(R.id.pay)
        // The order reaches the backend after the tap; exactly one order, for the tapped 12-month
        // plan, must exist.
        waitUntil { server.orders.isNotEmpty() }
        assertEquals(12, server.orders.single().month)
    }

    /**
     * Collects the data of EventBus events carrying this one code, to count how often the app
     * broadcasts the unlock.
     */
    class Unlocks {
        val seen = mutableListOf<Boolean>()

        @Subscribe
        fun on(event: Event<Boolean>) {
            if (event.code == 2236962) seen += event.data
        }
    }

    /** Hands WXPayEntryActivity a pay response the way WeChat sends it; only a test may do this. */
    private fun wechatReplies(errCode: Int) {
        val app = MyApplication.instance
        val response = Bundle().apply {
            // PayResp writes its errCode and other fields into the bundle in the SDK's own format.
            PayResp().also { it.errCode = errCode }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        // Sent through the WeChat SDK's message channel; Robolectric records the started activity
        // instead of running it, so the activity is built below from that intent.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://sendresp"
            bundle = response
        })
        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        // The entry activity must finish itself after handling one response.
        assertTrue(entry.get().isFinishing)
        entry.destroy()
    }

    @Test
    fun wechatPayResultFailsOnErrorOrCancelAndUnlocksOnSuccess() {
        val activity = openVipCentre()
        val unlocks = Unlocks().also { EventBusWrapper.register(it) }
        try {
            // Both an error and a user cancel must show 支付失败 and unlock nothing.
            for (code in listOf(BaseResp.ErrCode.ERR_COMM, BaseResp.ErrCode.ERR_USER_CANCEL)) {
                val shown = ShadowToast.shownToastCount()
                wechatReplies(code)
                // Exactly one toast per reply, so a repeated or missing toast fails here.
                assertEquals(shown + 1, ShadowToast.shownToastCount())
                assertEquals("支付失败", latestToast())
            }
            assertFalse(UserInfoUtil.isVip())
            assertEquals(emptyList<Boolean>(), unlocks.seen)

            // The backend records a paid order as the real one would on WeChat's notice.
            server.users.getValue(UserInfoUtil.userId).vipUntil = System.currentTimeMillis() + 86_400_000L * 30
            // Counts the pay/info calls so far, to prove that a successful payment reloads the
            // member info exactly once.
            val loads = server.calls.count { it.first == "pay/info" }
            // The line above gave the user a vipUntil 30 days ahead (86,400,000 ms a day times
            // 30), so the backend now reports a member.
            wechatReplies(BaseResp.ErrCode.ERR_OK)
            assertEquals("支付成功", latestToast())
            assertTrue(UserInfoUtil.isVip())
            // One unlock event, with data true, and none from the failed replies before it.
            assertEquals(listOf(true), unlocks.seen)
            // The expiry line changes only after pay/info returns, hence the wait.
            waitUntil { activity.text(R.id.vip_expire).startsWith("会员到期") }
            assertEquals(loads + 1, server.calls.count { it.first == "pay/info" })
            assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.vipTag).visibility)
        } finally {
            // Unregistered even when an assertion fails, so this subscriber gets no events in
            // later tests.
            EventBusWrapper.unregister(unlocks)
        }
    }
}
