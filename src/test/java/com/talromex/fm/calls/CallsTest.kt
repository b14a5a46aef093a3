/*
 * Exercises separate integrations: WeChat sharing and the install check, auto-login with an
 * unknown token, the Room user DAO, and the update query over RxHttp. share() replaces the
 * helper's private api field with a dynamic proxy, so every SDK call still reaches the real SDK
 * while each sendReq request and its Boolean result are recorded. share() returns exactly one such
 * pair. Network tests read the test server's calls list of (path, parameters) pairs to check what
 * the app sent.
 */
package com.talromex.fm.calls

import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.blankj.utilcode.util.AppUtils
import com.talromex.fm.AppFixture
import com.talromex.fm.base.AppDatabase
import com.talromex.fm.bean.LoginInfoBean
import com.talromex.fm.entity.User
import com.talromex.fm.net.BaseRepository
import com.talromex.fm.net.BaseResponse
import com.talromex.fm.ui.activity.PhoneLoginActivity
import com.talromex.fm.ui.viewModel.MainViewModel
import com.talromex.fm.utils.UserInfoUtil
import com.talromex.fm.utils.WXPayUtil
import com.talromex.fm.utils.WeChatShareHelper
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import java.io.File
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import rxhttp.RxHttpPlugins

@RunWith(RobolectricTestRunner::class)
class CallsTest : AppFixture() {
    /**
     * The Robolectric application, used as the context and to read started activities.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /** The helper with its SDK instance wrapped, keeping each request and the SDK's answer to it. */
    private fun share(block: WeChatShareHelper.() -> Unit): Pair<SendMessageToWX.Req, Boolean> {
        val helper = WeChatShareHelper(app)
        val field = WeChatShareHelper::class.java.getDeclaredField("api").apply { isAccessible = true }
        val sdk = field.get(helper) as IWXAPI
        val sent = ArrayList<Pair<SendMessageToWX.Req, Boolean>>()
        // Java's Proxy passes null args for methods without parameters, hence orEmpty(). Only
        // sendReq is recorded, with the request paired with the SDK's own return value.
        field.set(helper, Proxy.newProxyInstance(javaClass.classLoader, arrayOf(IWXAPI::class.java)) { _, m, args ->
            m.invoke(sdk, *args.orEmpty()).also { if (m.name == "sendReq") sent += args[0] as SendMessageToWX.Req to it as Boolean }
        })
        helper.block()
        // single() fails the test if the block sent no request or sent more than one.
        return sent.single()
    }

    /**
     * Writes a blank width-by-height PNG into the cache and returns its path. The file name
     * depends only on width, so two pictures of the same width share a file.
     */
    private fun picture(width: Int, height: Int) = File(app.cacheDir, "p$width.png").apply {
        outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
    }.path

    /**
     * Decodes the thumbnail bytes attached to the message and returns its size in pixels.
     */
    private fun thumbSize(req: SendMessageToWX.Req) =
        BitmapFactory.decodeByteArray(req.message.thumbData, 0, req.message.thumbData.size).let { it.width to it.height }

    @Test
    fun shareTextIsDeclinedWithoutWeChat() {
        val (req, accepted) = share { shareText("词根") }
        assertEquals("词根", (req.message.mediaObject as WXTextObject).text)
        assertEquals(SendMessageToWX.Req.WXSceneSession, req.scene)
        assertTrue(req.checkArgs())
        // The request passes the SDK's own argument check, but sending it returns false, and the
        // install check further down is false in this environment.
        assertFalse(accepted)
    }

    @Test
    fun shareImageSendsThePictureWithA150pxThumbnail() {
        val (req, accepted) = share { shareImage(picture(300, 200), SendMessageToWX.Req.WXSceneTimeline) }
        assertTrue((req.message.mediaObject as WXImageObject).imageData.isNotEmpty())
        // A 300 by 200 source still yields a 150 by 150 thumbnail, and the web-page test gets the
        // same size from 400 by 300.
        assertEquals(150 to 150, thumbSize(req))
        assertEquals(SendMessageToWX.Req.WXSceneTimeline, req.scene)
        assertFalse(accepted)
    }

    @Test
    fun shareWebPageSendsTheUrlWithAScaledThumbnail() {
        val (req, accepted) = share { shareWebPage("https://example.org/a", "标题", "描述", picture(400, 300)) }
        assertEquals("https://example.org/a", (req.message.mediaObject as WXWebpageObject).webpageUrl)
        assertEquals("标题" to "描述", req.message.title to req.message.description)
        assertEquals(150 to 150, thumbSize(req))
        assertFalse(accepted)
    }

    @Test
    fun isWXAppInstalledAnswersThroughTheSdk() {
        assertFalse(WXPayUtil.isWXAppInstalled(app))
        // A package only named like WeChat fails the SDK's signature check.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.tencent.mm" })
        assertTrue(AppUtils.isAppInstalled("com.tencent.mm"))
        assertFalse(WXPayUtil.isWXAppInstalled(app))
    }

    @Test
    fun autoLoginWithAnUnknownTokenSignsOutAndOpensPhoneLogin() {
        signIn()
        var reply: BaseResponse<LoginInfoBean>? = null
        BaseRepository().autoLogin("stale-token").subscribe { reply = it }
        waitUntil { reply != null }
        assertEquals("600", reply!!.code)
        assertNull(reply!!.data)
        // The server saw the stale token in the AccessToken parameter of its autoLogin call.
        assertEquals("stale-token", server.calls.single { it.first == "user/autoLogin" }.second["AccessToken"])
        // The reply's code "600" left the user signed out, with an empty user id and the phone
        // login screen started.
        assertEquals("", UserInfoUtil.userId)
        assertEquals(PhoneLoginActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun userDaoWorksOnTheRoomDatabase() = runBlocking {
        val dao = AppDatabase.getInstance().userDao()
        // Empties the table first, so the counts below do not depend on earlier rows.
        dao.deleteTable()
        dao.insert(User(null, "Ada", "Lovelace"))
        dao.insertAll(listOf(User(null, "Alan", "Turing"), User(null, "Grace", "Hopper")))
        val all = dao.getAll()
        assertEquals(listOf("Ada", "Alan", "Grace"), all.map { it.firstName })
        // findByName takes LIKE patterns; "Al%" and "Tur%" match Alan Turing only.
        val alan = dao.findByName("Al%", "Tur%")!!
        assertNull(dao.findByName("Bob", "%"))
        assertEquals("Turing", alan.lastName)
        // The ids are read back from stored rows in insertion order, so ids[0] is Ada and ids[2]
        // is Grace.
        val ids = all.mapNotNull { it.uid?.toInt() }
        assertEquals(listOf("Ada", "Grace"), dao.loadAllByIds(intArrayOf(ids[0], ids[2])).map { it.firstName })
        dao.delete(alan)
        assertEquals(2, dao.getCount())
        // After the delete two rows remain, and resetTable returns 2.
        assertEquals(2, dao.resetTable())
        dao.insert(User(null, "Ada", "Lovelace"))
        assertEquals(1, dao.deleteTable())
        assertEquals(0, dao.getCount())
    }

    @Test
    fun mainUpdateQueryReachesTheBackendThroughTheTestClient() {
        consent()
        // The query's address is absolute on a placeholder https host: the test's client sends that host here.
        RxHttpPlugins.init(OkHttpClient.Builder().addInterceptor { chain ->
            val url = chain.request().url
            // Only requests to service.example are redirected, to http on localhost at the
            // server's port; all other URLs pass through as they are.
            val local = if (url.host != "service.example") url
            else url.newBuilder().scheme("http").host("localhost").port(server.port).build()
            chain.proceed(chain.request().newBuilder().url(local).build())
        }.build())
        val model = MainViewModel()
        model.update()
        // The view model's data becomes the server's latest version code as a string once the
        // reply arrives.
        waitUntil { model.data.value == "${server.latestVersionCode}" }
        assertEquals("160", server.calls.single { it.first == "version/updateAndroid" }.second["version_id"])
    }
}
