// Stand-in for the RxHttp library: a request awaited in a coroutine, its body converted by Gson.
package rxhttp

import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.convert

interface Await<T> {
    suspend fun await(): T
}

inline fun <reified T> RxHttp.toAwait(): Await<T> = toAwait(object : TypeToken<T>() {}.type)

@PublishedApi
internal fun <T> RxHttp.toAwait(type: Type): Await<T> = object : Await<T> {
    override suspend fun await(): T = withContext(Dispatchers.IO) {
        execute().use { it.convert<T>(type) }
    }
}
