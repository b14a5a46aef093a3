// Stand-in for the RxHttp library: converting a response body with Gson.
package rxhttp.wrapper.utils

import com.google.gson.Gson
import java.lang.reflect.Type
import okhttp3.Response

private val gson = Gson()

fun <T> Response.convert(type: Type): T = body!!.charStream().use { gson.fromJson(it, type) }
