// Stand-in for the RxHttp library: a GET or form/multipart POST request over OkHttp, run as an await, an Observable or a download.
package rxhttp.wrapper.param

import com.google.gson.reflect.TypeToken
import com.talromex.fm.net.BASE_URL
import com.talromex.fm.net.ResponseParser
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.IOException
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.Response
import rxhttp.RxHttpPlugins
import rxhttp.wrapper.parse.TypeParser

/**
 * A response that is not 2xx throws a plain IOException here, whereas RxHttp throws its own
 * HttpStatusCodeException for such a status.
 */
class RxHttp private constructor(private val post: Boolean, private val url: String) {
    private val params = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()
    private var assemblyEnabled = true

    fun add(key: String, value: Any?): RxHttp {
        params += key to (value?.toString() ?: "")
        return this
    }

    fun addFile(key: String, file: File): RxHttp {
        files += key to file
        return this
    }

    fun addFiles(key: String, list: List<File>): RxHttp {
        list.forEach { addFile(key, it) }
        return this
    }

    fun setAssemblyEnabled(enabled: Boolean): RxHttp {
        assemblyEnabled = enabled
        return this
    }

    // Built once, so the common params are added once however often the call runs.
    private val request: Request by lazy {
        if (assemblyEnabled) RxHttpPlugins.onParamAssembly?.invoke(this)
        val httpUrl = (if (url.startsWith("http://") || url.startsWith("https://")) url else BASE_URL + url).toHttpUrl()
        val builder = Request.Builder()
        if (!post) {
            builder.url(httpUrl.newBuilder().apply { params.forEach { addQueryParameter(it.first, it.second) } }.build())
        } else if (files.isEmpty()) {
            builder.url(httpUrl).post(FormBody.Builder().apply { params.forEach { add(it.first, it.second) } }.build())
        } else {
            val body = MultipartBody.Builder().setType(MultipartBody.FORM)
            params.forEach { body.addFormDataPart(it.first, it.second) }
            files.forEach { (key, file) ->
                val type = (URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream").toMediaType()
                body.addFormDataPart(key, file.name, file.asRequestBody(type))
            }
            builder.url(httpUrl).post(body.build())
        }
        builder.build()
    }

    /** Runs the call on the calling thread; a response that is not 2xx throws. */
    @PublishedApi
    internal fun execute(): Response {
        val response = RxHttpPlugins.client.newCall(request).execute()
        if (!response.isSuccessful) {
            response.close()
            throw IOException("HTTP ${response.code} for ${response.request.url}")
        }
        return response
    }

    @PublishedApi
    internal fun <T : Any> toObservable(parser: TypeParser<T>): Observable<T> =
        Observable.fromCallable { execute().use { parser.onParse(it) } }.subscribeOn(Schedulers.io())

    /** T is the whole response type (BaseResponse<X>); ResponseParser converts the body into it. */
    @Suppress("UNCHECKED_CAST")
    inline fun <reified T : Any> toObservableResponse(): Observable<T> =
        toObservable(ResponseParser<Any?>(object : TypeToken<T>() {}.type)) as Observable<T>

    fun toDownloadObservable(path: String) = DownloadObservable(this, path)

    class DownloadObservable internal constructor(private val http: RxHttp, private val path: String) {
        /** Streams the body to the file; progress (0..100) and then the path or the error arrive on the main thread. */
        fun onMainProgress(onProgress: (Progress) -> Unit): Observable<String> = Observable.fromCallable {
            val main = AndroidSchedulers.mainThread()
            var last = -1
            val report: (Int) -> Unit = { p -> if (p != last) { last = p; main.scheduleDirect { onProgress(Progress(p)) } } }
            http.execute().use { response ->
                val body = response.body!!
                val total = body.contentLength()
                val file = File(path).apply { parentFile?.mkdirs() }
                var done = 0L
                body.byteStream().use { input ->
                    file.outputStream().use { out ->
                        val buf = ByteArray(8192)
                        while (true) {
                            val n = input.read(buf)
                            if (n < 0) break
                            out.write(buf, 0, n)
                            done += n
                            if (total > 0) report((done * 100 / total).toInt())
                        }
                    }
                }
            }
            report(100)
            path
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    companion object {
        fun postForm(url: String) = RxHttp(true, url)

        operator fun get(url: String) = RxHttp(false, url)
    }
}

/**
 * Progress holds only the percentage in this stub, unlike RxHttp's Progress, which also gives the
 * current and total sizes of the download.
 */
class Progress(val progress: Int)
