// Stand-in for the RxHttp library: the shared OkHttp client and the common params added to requests.
package rxhttp

import okhttp3.OkHttpClient
import rxhttp.wrapper.param.RxHttp

object RxHttpPlugins {
    internal var client = OkHttpClient()
    internal var onParamAssembly: ((RxHttp) -> Unit)? = null

    fun init(client: OkHttpClient): RxHttpPlugins {
        this.client = client
        return this
    }

    fun setOnParamAssembly(block: (RxHttp) -> Unit): RxHttpPlugins {
        onParamAssembly = block
        return this
    }
}
