/*
 * Wraps each OkHttp call in the chain and writes one log line per response under the tag HttpLog.
 */
package com.talromex.fm.net

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 打印请求方法、地址、响应码、耗时，以及文本类响应体（下载的文件不读取）
 */
class HttpLoggingInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.currentTimeMillis()
        val response = chain.proceed(request)
        val contentType = response.body?.contentType()
        // A body with no content type, or with a type such as an image, logs as an empty string.
        val body = if (contentType?.type == "text" || contentType?.subtype == "json") {
            // peekBody copies at most 1 MB without consuming the body, so the caller can still
            // read it; longer bodies are logged truncated.
            response.peekBody(1024 * 1024).string()
        } else ""
        Log.d("HttpLog", "${request.method} ${request.url} -> ${response.code} (${System.currentTimeMillis() - start}ms) $body")
        return response
    }
}
