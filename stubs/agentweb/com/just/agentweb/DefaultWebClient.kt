// Stand-in for the AgentWeb library: the web client keeping http(s) pages in the WebView and handing other schemes to apps.
package com.just.agentweb

import android.app.Activity
import android.content.Intent
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class DefaultWebClient internal constructor(
    private val activity: Activity,
    private val ways: OpenOtherPageWays?,
    private val interceptUnknownUrl: Boolean
) : WebViewClient() {
    enum class OpenOtherPageWays { DERECT }

    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        if (uri.scheme == "http" || uri.scheme == "https") return false
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // DERECT: a url an app can open goes straight to that app.
        if (ways == OpenOtherPageWays.DERECT && intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
            return true
        }
        return interceptUnknownUrl
    }
}
