// Stand-in for the app's backend: answers every path of net/Apis.kt over HTTP from in-memory state.
package backend

import com.google.gson.GsonBuilder
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.net.URLEncoder
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.security.KeyPairGenerator
import java.security.MessageDigest
import java.security.SecureRandom
import java.security.Signature
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.imageio.ImageIO
import okhttp3.MultipartReader
import okio.buffer
import okio.source

class User(val id: String, val tel: String, val tyId: String?, var name: String) {
    var avatar: String? = null
    /** No request sets this: orders are never paid here. */
    var vipUntil = 0L
    /** word id and time, newest first */
    val history = mutableListOf<Pair<Int, Long>>()
    /** word id to the time it was added */
    val book = LinkedHashMap<Int, Long>()
}

class Plan(val month: Int, val title: String, val price: String, val originalPrice: String)
class Feedback(val userId: String, val content: String, val pictures: List<String>)
class Order(val orderNo: String, val userId: String, val month: Int, val payType: String, val amount: String)
class Upload(val fileName: String, val bytes: ByteArray)

private class Fail(val code: String, message: String) : Exception(message)
private class Reply(val code: String, val msg: String, val data: Any?)

private class Req(val params: Map<String, String>, val uploads: Map<String, List<Upload>>, val base: String) {
    operator fun get(key: String) = params[key].orEmpty()
    fun url(key: String) = "${base}files/$key"
}

class BackendServer {
    // Data tests may change.
    var latestVersionCode = 200
    var latestVersionName = "5.0.0"
    var updateDetail = "1. 新增词根导图\n2. 优化生词本"
    var forceUpdate = false
    var storeUpdate = false
    var apkSize = 64 * 1024
    var apkFails = false
    var smsCodeLength = 6
    var activeMonth = 12
    var clock: () -> Long = { System.currentTimeMillis() }
    val plans = mutableListOf(
        Plan(1, "1个月", "18.00", "30.00"),
        Plan(3, "3个月", "45.00", "90.00"),
        Plan(12, "12个月", "128.00", "360.00")
    )

    // State, fresh per instance.
    val users = LinkedHashMap<String, User>()
    val sentCodes = ConcurrentHashMap<String, String>()
    val feedback = mutableListOf<Feedback>()
    val orders = mutableListOf<Order>()
    /** every API call: path and its parameters */
    val calls = CopyOnWriteArrayList<Pair<String, Map<String, String>>>()
    private val files = ConcurrentHashMap<String, ByteArray>()
    private var seq = 10000
    private val random = SecureRandom()
    private val payKey = hex(16)
    private val alipayKeys = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
    private val gson = GsonBuilder().serializeNulls().disableHtmlEscaping().create()
    private var server: HttpServer? = null
    private var executor: ExecutorService? = null

    val port get() = server!!.address.port
    val baseUrl get() = "http://localhost:$port/"

    fun start(port: Int = 0): BackendServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        executor = Executors.newCachedThreadPool()
        s.executor = executor
        s.createContext("/") { handle(it) }
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop(0)
        executor?.shutdownNow()
        server = null
    }

    private val routes: Map<String, (Req) -> Reply> = mapOf(
        "send/sms/login" to ::sendSms,
        "user/telLogin" to ::telLogin,
        "user/tyAppLogin" to ::tyAppLogin,
        "user/autoLogin" to { _: Req -> Reply("600", "一键登录不可用，请用其他方式登录", null) },
        "user/info" to { r: Req -> ok(userInfo(user(r), r)) },
        "user/option/set" to ::optionSet,
        "user/subFeedBack" to ::subFeedBack,
        "user/logout" to ::logout,
        "word/search" to ::search,
        "word/search/addRecord" to ::addRecord,
        "word/search/history" to ::history,
        "word/search/history/del" to { r: Req -> user(r).history.clear(); ok(msg = "已清空") },
        "wordBook/add" to ::bookAdd,
        "wordBook/del" to ::bookDel,
        "wordBook/get/date" to ::bookByDate,
        "wordBook/get/alphabet" to ::bookByAlphabet,
        "word/rootAffix/get" to ::rootAffixList,
        "word/rootAffix/info" to ::rootAffixInfo,
        "word/detail" to ::wordDetail,
        "pay/info" to ::payInfo,
        "pay/wechat/vip" to ::wechatOrder,
        "pay/alipay/vip" to ::alipayOrder,
        "version/updateAndroid" to ::updateAndroid
    )

    private fun handle(ex: HttpExchange) {
        try {
            val path = ex.requestURI.path
            if ("/files/" in path) return serveFile(ex, path.substringAfter("/files/"))
            val ep = routes.keys.sortedByDescending { it.length }.firstOrNull { path.endsWith("/$it") }
                ?: return send(ex, 404, json(Reply("404", "接口不存在", null)))
            val host = ex.requestHeaders.getFirst("Host") ?: "localhost:$port"
            val req = parse(ex, "http://$host${path.removeSuffix(ep)}")
            calls += ep to req.params
            val reply = try {
                synchronized(this) { routes.getValue(ep)(req) }
            } catch (e: Fail) {
                Reply(e.code, e.message.orEmpty(), null)
            }
            send(ex, 200, json(reply))
        } catch (e: Exception) {
            e.printStackTrace()
            send(ex, 500, json(Reply("500", "服务器错误", null)))
        } finally {
            ex.close()
        }
    }

    private fun json(reply: Reply) = gson.toJson(reply).toByteArray()

    private fun send(ex: HttpExchange, status: Int, body: ByteArray, type: String = "application/json; charset=utf-8") {
        ex.responseHeaders["Content-Type"] = type
        ex.sendResponseHeaders(status, body.size.toLong())
        ex.responseBody.write(body)
    }

    private fun parse(ex: HttpExchange, base: String): Req {
        val params = LinkedHashMap<String, String>()
        val uploads = LinkedHashMap<String, MutableList<Upload>>()
        ex.requestURI.rawQuery?.let { decodeForm(it, params) }
        val type = ex.requestHeaders.getFirst("Content-Type").orEmpty()
        if (type.startsWith("multipart/")) {
            val boundary = type.substringAfter("boundary=").substringBefore(";").trim('"')
            MultipartReader(ex.requestBody.source().buffer(), boundary).use { reader ->
                while (true) {
                    val part = reader.nextPart() ?: break
                    val cd = part.headers["Content-Disposition"].orEmpty()
                    val name = Regex("(?<![a-z])name=\"([^\"]*)\"").find(cd)?.groupValues?.get(1) ?: continue
                    val file = Regex("filename=\"([^\"]*)\"").find(cd)?.groupValues?.get(1)
                    if (file == null) params[name] = part.body.readUtf8()
                    else uploads.getOrPut(name) { mutableListOf() } += Upload(file, part.body.readByteArray())
                }
            }
        } else {
            decodeForm(String(ex.requestBody.readBytes(), Charsets.UTF_8), params)
        }
        return Req(params, uploads, base)
    }

    private fun decodeForm(s: String, into: MutableMap<String, String>) {
        for (pair in s.split("&")) {
            if (pair.isEmpty()) continue
            into[URLDecoder.decode(pair.substringBefore("="), "UTF-8")] =
                URLDecoder.decode(pair.substringAfter("=", ""), "UTF-8")
        }
    }

    private fun ok(data: Any? = emptyMap<String, Any>(), msg: String = "成功") = Reply("200", msg, data)

    private fun user(r: Req) = users[r["user_id"]] ?: throw Fail("401", "请先登录")

    private fun word(r: Req) = r["word_id"].toIntOrNull()?.let { Lexicon.word(it) } ?: throw Fail("400", "单词不存在")

    private fun hex(bytes: Int) = ByteArray(bytes).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    private fun day(time: Long) = SimpleDateFormat("yyyy-MM-dd").format(Date(time))

    // Sign-in

    private fun sendSms(r: Req): Reply {
        val tel = r["tel"]
        if (!tel.matches(Regex("\\d{5,15}"))) throw Fail("400", "请输入正确的手机号")
        val code = (1..smsCodeLength).joinToString("") { random.nextInt(10).toString() }
        sentCodes[tel] = code
        println("[backend] 验证码 +${r["area"]} $tel: $code")
        return ok(msg = "发送成功")
    }

    private fun telLogin(r: Req): Reply {
        val tel = r["tel"]
        if (sentCodes[tel] == null || sentCodes[tel] != r["code"]) throw Fail("400", "验证码错误")
        sentCodes.remove(tel)
        val user = users.values.firstOrNull { it.tel == tel } ?: newUser(tel, null, "用户" + tel.takeLast(4))
        return login(user)
    }

    private fun tyAppLogin(r: Req): Reply {
        val tyId = r["ty_id"].ifBlank { throw Fail("400", "授权信息无效") }
        val user = users.values.firstOrNull { it.tyId == tyId } ?: newUser("", tyId, "用户" + tyId.takeLast(4))
        return login(user)
    }

    private fun newUser(tel: String, tyId: String?, name: String) =
        User("${++seq}", tel, tyId, name).also { users[it.id] = it }

    private fun isVip(u: User) = u.vipUntil > clock()

    private fun login(u: User) = ok(mapOf("user_id" to u.id, "tel" to u.tel, "is_vip" to isVip(u)), "登录成功")

    // Account

    private fun userInfo(u: User, r: Req): Map<String, Any> {
        val learned = (u.history.map { it.first } + u.book.keys).toSet().mapNotNull { Lexicon.word(it) }
        val parts = learned.flatMap { Lexicon.affixesOf(it) }.toSet()
        return mapOf(
            "name" to u.name,
            "head_img" to r.url(u.avatar ?: "avatar/default.png"),
            "is_vip" to isVip(u),
            "vip_expire" to if (isVip(u)) "会员到期：" + day(u.vipUntil) else "",
            "learned_word" to learned.size,
            "learned_root" to parts.count { it.type == "词根" },
            "learned_affix" to parts.count { it.type != "词根" },
            "gzh_url" to u.id
        )
    }

    private fun store(folder: String, up: Upload): String {
        val key = "$folder/${hex(8)}.${up.fileName.substringAfterLast('.', "jpg")}"
        files[key] = up.bytes
        return key
    }

    private fun optionSet(r: Req): Reply {
        val u = user(r)
        val name = r.params["name"]
        val img = r.uploads["headimg"]?.firstOrNull()
        if (name == null && img == null) throw Fail("400", "没有要修改的内容")
        if (name != null) {
            if (name.isBlank() || name.trim().length > 20) throw Fail("400", "昵称需为1-20个字")
            u.name = name.trim()
        }
        if (img != null) {
            u.avatar?.let { files.remove(it) }
            u.avatar = store("avatar/${u.id}", img)
        }
        return ok(msg = "修改成功")
    }

    private fun subFeedBack(r: Req): Reply {
        val u = user(r)
        val content = r["content"].trim().ifEmpty { throw Fail("400", "请填写反馈内容") }
        val pictures = r.uploads["img[]"].orEmpty().map { store("feedback/${u.id}", it) }
        feedback += Feedback(u.id, content, pictures)
        return ok(msg = "提交成功")
    }

    private fun logout(r: Req): Reply {
        val u = user(r)
        users.remove(u.id)
        feedback.removeAll { it.userId == u.id }
        orders.removeAll { it.userId == u.id }
        files.keys.removeAll { it.startsWith("avatar/${u.id}/") || it.startsWith("feedback/${u.id}/") }
        return ok(msg = "账号已注销")
    }

    // Words

    private fun searchBean(w: Word, u: User?) =
        mapOf("word_id" to w.id, "word" to w.word, "meaning" to w.meaning, "is_word_book" to (u?.book?.containsKey(w.id) == true))

    private fun search(r: Req): Reply {
        val key = r["keyword"].trim().lowercase()
        if (key.isEmpty()) return ok(emptyList<Any>())
        val found = Lexicon.words.filter { key in it.word || key in it.meaning }
            .sortedWith(compareBy({ it.word != key }, { !it.word.startsWith(key) }, { it.word }))
        return ok(found.map { searchBean(it, users[r["user_id"]]) })
    }

    private fun addRecord(r: Req): Reply {
        val u = user(r)
        val w = word(r)
        u.history.removeAll { it.first == w.id }
        u.history.add(0, w.id to clock())
        return ok()
    }

    private fun history(r: Req): Reply {
        val u = user(r)
        val page = (r["page"].toIntOrNull() ?: 1).coerceAtLeast(1)
        val list = u.history.drop((page - 1) * 20).take(20).mapNotNull { Lexicon.word(it.first) }
        return ok(mapOf("list" to list.map { searchBean(it, u) }))
    }

    private fun bookAdd(r: Req): Reply {
        val u = user(r)
        u.book.putIfAbsent(word(r).id, clock())
        return ok(msg = "已加入生词本")
    }

    private fun bookDel(r: Req): Reply {
        val u = user(r)
        val raw = r["word_id"].trim()
        val ids = runCatching {
            if (raw.startsWith("[")) gson.fromJson(raw, IntArray::class.java).toList() else listOf(raw.toInt())
        }.getOrElse { throw Fail("400", "参数错误") }
        ids.forEach { u.book.remove(it) }
        return ok(msg = "已移出生词本")
    }

    private fun bookItem(w: Word, r: Req) = mapOf(
        "word_id" to w.id, "word" to w.word, "meaning" to w.meaning,
        "syllable_en" to w.en, "syllable_us" to w.us,
        "voice_en" to r.url("audio/${w.word}-en.wav"), "voice_us" to r.url("audio/${w.word}-us.wav")
    )

    private fun bookByDate(r: Req): Reply {
        val entries = user(r).book.entries.sortedBy { it.value }.let { if (r["type"] == "2") it.reversed() else it }
        val groups = entries.groupBy { day(it.value) }
        return ok(groups.map { (date, list) ->
            mapOf("date" to date, "list" to list.mapNotNull { Lexicon.word(it.key) }.map { bookItem(it, r) })
        })
    }

    private fun bookByAlphabet(r: Req): Reply {
        val words = user(r).book.keys.mapNotNull { Lexicon.word(it) }.sortedBy { it.word }
        return ok(words.groupBy { it.word.take(1).uppercase() }.map { (initial, list) ->
            mapOf("initial" to initial, "list" to list.map { bookItem(it, r) })
        })
    }

    private fun sortKey(a: Affix) = a.text.replace("-", "").lowercase()

    private fun rootAffixList(@Suppress("UNUSED_PARAMETER") r: Req) = ok(Lexicon.affixes.sortedBy { sortKey(it) }.map {
        mapOf("root_affix_id" to it.id, "root_affix" to it.text, "meaning" to it.meaning, "type" to it.type)
    })

    private fun rootAffixInfo(r: Req): Reply {
        val a = Lexicon.affixes.firstOrNull { it.id == r["root_affix_id"] } ?: throw Fail("400", "词根不存在")
        val u = users[r["user_id"]]
        val words = Lexicon.words.filter { w -> w.parts.indices.any { Lexicon.affixOf(w, it) == a } }
        return ok(mapOf(
            "root_affix" to a.text, "meaning" to a.meaning, "type" to a.type,
            "words" to words.sortedBy { it.word }.map {
                mapOf("word_id" to it.id, "word_arr" to it.parts, "meaning" to it.meaning,
                    "is_word_book" to (u?.book?.containsKey(it.id) == true))
            }
        ))
    }

    /** Each part of a word with its type and meaning. */
    private fun explain(w: Word) = w.parts.indices.mapNotNull { i ->
        Lexicon.affixOf(w, i)?.let { mapOf("type" to it.type, "content" to "${it.show(w.parts[i])} ${it.meaning}") }
    }

    private fun rootPart(w: Word): Map<String, Any> {
        if (w.parts.size < 2) return mapOf("list_one" to explain(w))
        val cn = w.parts.indices.map { Lexicon.affixOf(w, it)?.let { a -> Lexicon.short(a.meaning) }.orEmpty() }
        return mapOf(
            "list_one" to explain(w),
            "list_two" to w.parts.mapIndexed { i, p -> mapOf("en" to p, "cn" to cn[i]) } +
                mapOf("en" to w.word, "cn" to Lexicon.short(w.meaning)),
            "explain_two" to cn.joinToString(" + ") + " → " + Lexicon.short(w.meaning)
        )
    }

    private fun rootTree(w: Word, u: User?, r: Req): Map<String, Any?> {
        val i = w.parts.indices.firstOrNull { Lexicon.affixOf(w, it)?.type == "词根" } ?: return emptyMap()
        val root = Lexicon.affixOf(w, i)!!
        val form = w.parts[i]
        val groups = (listOf(form) + (root.forms - form)).mapNotNull { f ->
            val words = Lexicon.words.filter { x -> x.parts.indices.any { x.parts[it] == f && Lexicon.affixOf(x, it) == root } }
            if (words.isEmpty()) return@mapNotNull null
            mapOf(
                "type" to if (f == form) 1 else 2, "root" to f, "root_label" to if (f == form) "" else "同源",
                "words" to words.map { x ->
                    mapOf("word_id" to x.id, "word" to x.word, "meaning" to x.meaning,
                        "voice_en" to r.url("audio/${x.word}-en.wav"), "voice_us" to r.url("audio/${x.word}-us.wav"),
                        "isActive" to (x == w), "isCollected" to (u?.book?.containsKey(x.id) == true), "root" to explain(x))
                }
            )
        }
        return mapOf(
            "main" to "$form = " + root.meaning.split("；").joinToString(", = "),
            "variant" to if (groups.size > 1) "同根变体" else null,
            "root_tree" to groups
        )
    }

    private fun children(w: Word) = Lexicon.words.filter { it.base == w.word }

    private fun node(x: Word, w: Word): Map<String, Any> = mapOf(
        "word" to x.word, "meaning" to x.meaning, "split" to x.parts.joinToString(" + "),
        "isActive" to (x == w), "list" to children(x).map { node(it, w) }
    )

    private fun derivative(w: Word): Map<String, Any> {
        var top = w
        while (top.base != null) top = Lexicon.word(top.base!!) ?: break
        val family = mutableListOf(top)
        var i = 0
        while (i < family.size) family += children(family[i++])
        if (family.size < 2) return emptyMap()
        val byPos = family.groupBy { Lexicon.partOfSpeech(it.meaning) }
        val freeList = listOf("动词", "名词", "形容词", "副词", "其他").mapNotNull { pos ->
            byPos[pos]?.let { list ->
                mapOf("type" to pos, "list" to list.map { mapOf("word" to it.word, "meaning" to it.meaning, "isActive" to (it == w)) })
            }
        }
        return node(top, w) + ("free_list" to freeList)
    }

    private fun wordDetail(r: Req): Reply {
        val w = word(r)
        val u = users[r["user_id"]]
        return ok(mapOf(
            "word_id" to w.id, "word" to w.word, "meaning" to w.meaning,
            "meaning_img" to r.url("img/${w.word}.png"),
            "syllable_en" to w.en, "syllable_us" to w.us,
            "voice_en" to r.url("audio/${w.word}-en.wav"), "voice_us" to r.url("audio/${w.word}-us.wav"),
            "is_word_book" to (u?.book?.containsKey(w.id) == true),
            "root" to rootPart(w), "rootTree" to rootTree(w, u, r), "derivative" to derivative(w)
        ))
    }

    // Pay: orders are created with their payment parameters and never marked paid.

    private fun payInfo(r: Req): Reply {
        val u = user(r)
        return ok(mapOf(
            "priceList" to plans.map {
                mapOf("month" to it.month, "title" to it.title, "price" to it.price,
                    "original_price" to it.originalPrice, "isActive" to (it.month == activeMonth))
            },
            "userInfo" to userInfo(u, r)
        ))
    }

    private fun order(r: Req, payType: String): Pair<Order, Plan> {
        val u = user(r)
        val plan = plans.firstOrNull { it.month.toString() == r["month"] } ?: throw Fail("400", "请选择会员套餐")
        val order = Order(SimpleDateFormat("yyyyMMddHHmmss").format(Date(clock())) + hex(4), u.id, plan.month, payType, plan.price)
        orders += order
        return order to plan
    }

    private fun wechatOrder(r: Req): Reply {
        val (order) = order(r, "wechat")
        // The appid, partnerid and prepayid are built here from a random key made per instance and
        // from the order number, whereas with WeChat Pay the appid and partnerid are the
        // merchant's registered ids and the prepayid is returned by WeChat's own order API.
        val p = sortedMapOf(
            "appid" to "wx" + payKey.take(16), "partnerid" to "1" + payKey.filter { it.isDigit() }.padEnd(9, '0').take(9),
            "prepayid" to "wx" + order.orderNo, "noncestr" to hex(16),
            "timestamp" to (clock() / 1000).toString(), "package" to "Sign=WXPay"
        )
        val text = p.entries.joinToString("&") { "${it.key}=${it.value}" } + "&key=$payKey"
        val sign = MessageDigest.getInstance("MD5").digest(text.toByteArray()).joinToString("") { "%02X".format(it) }
        return ok(p - "package" + ("sign" to sign))
    }

    private fun alipayOrder(r: Req): Reply {
        val (order, plan) = order(r, "alipay")
        val biz = gson.toJson(mapOf("out_trade_no" to order.orderNo, "total_amount" to plan.price,
            "subject" to "会员" + plan.title, "product_code" to "QUICK_MSECURITY_PAY"))
        // The app_id is built from the same random per-instance key, whereas Alipay issues each
        // merchant app its app_id.
        val p = sortedMapOf(
            "app_id" to payKey.filter { it.isDigit() }.padEnd(16, '0'), "biz_content" to biz, "charset" to "utf-8",
            "method" to "alipay.trade.app.pay", "sign_type" to "RSA2", "version" to "1.0",
            "timestamp" to SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date(clock()))
        )
        // The signature uses an RSA key pair generated for each server instance, whereas a real
        // merchant signs with the private key whose public half is registered with Alipay.
        val signer = Signature.getInstance("SHA256withRSA").apply { initSign(alipayKeys.private) }
        signer.update(p.entries.joinToString("&") { "${it.key}=${it.value}" }.toByteArray())
        val sign = Base64.getEncoder().encodeToString(signer.sign())
        val enc = { s: String -> URLEncoder.encode(s, "UTF-8") }
        return ok(mapOf("orderStr" to (p + ("sign" to sign)).entries.joinToString("&") { "${it.key}=${enc(it.value)}" }))
    }

    // Version

    private fun updateAndroid(r: Req): Reply {
        if ((r["version_id"].toIntOrNull() ?: 0) >= latestVersionCode) return Reply("201", "已是最新版本", null)
        return ok(mapOf(
            "_id" to latestVersionCode.toString(), "version" to latestVersionName, "detail" to updateDetail,
            "isForce" to forceUpdate, "is_app_store" to storeUpdate,
            "apk_url" to r.url("apk/app-$latestVersionName.apk")
        ), "发现新版本")
    }

    // Files: uploads, and placeholders made on request.

    private fun serveFile(ex: HttpExchange, key: String) {
        if (key.startsWith("apk/") && apkFails) return send(ex, 500, "apk unavailable".toByteArray(), "text/plain")
        val bytes = files[key] ?: placeholder(key) ?: return send(ex, 404, "not found".toByteArray(), "text/plain")
        val type = when (key.substringAfterLast('.')) {
            "png" -> "image/png"
            "jpg", "jpeg" -> "image/jpeg"
            "wav" -> "audio/wav"
            "apk" -> "application/vnd.android.package-archive"
            else -> "application/octet-stream"
        }
        send(ex, 200, bytes, type)
    }

    private fun placeholder(key: String): ByteArray? {
        val name = key.substringAfter('/').substringBeforeLast('.')
        return when {
            key == "avatar/default.png" -> png(0x9E9E9E)
            key.startsWith("img/") && Lexicon.word(name) != null -> png(name.hashCode() and 0xFFFFFF)
            key.startsWith("audio/") && Lexicon.word(name.substringBeforeLast('-')) != null -> silence()
            key == "apk/app-$latestVersionName.apk" ->
                ByteArray(apkSize) { i -> "placeholder apk $latestVersionName\n".let { it[i % it.length].code.toByte() } }
            else -> null
        }
    }

    private fun png(rgb: Int): ByteArray {
        val img = BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB)
        img.createGraphics().apply { color = Color(rgb); fillRect(0, 0, 64, 64); dispose() }
        return ByteArrayOutputStream().also { ImageIO.write(img, "png", it) }.toByteArray()
    }

    /** A quarter second of silent 8-bit mono WAV. */
    private fun silence(): ByteArray {
        val n = 2000
        return ByteBuffer.allocate(44 + n).order(ByteOrder.LITTLE_ENDIAN).apply {
            put("RIFF".toByteArray()); putInt(36 + n); put("WAVEfmt ".toByteArray())
            putInt(16); putShort(1); putShort(1); putInt(8000); putInt(8000); putShort(1); putShort(8)
            put("data".toByteArray()); putInt(n)
            repeat(n) { put(128.toByte()) }
        }.array()
    }
}

fun main(args: Array<String>) {
    val server = BackendServer().start(args.firstOrNull()?.toInt() ?: 8080)
    println("[backend] listening at ${server.baseUrl}")
}
