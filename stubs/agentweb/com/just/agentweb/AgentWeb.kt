// Stand-in for the AgentWeb library: a WebView put into the given parent, loading a url, with back, key and lifecycle handling.
package com.just.agentweb

import android.app.Activity
import android.view.KeyEvent
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView

class AgentWeb private constructor(builder: AgentBuilder) {
    private val webView = WebView(builder.activity)
    val webLifeCycle = WebLifeCycle(webView)

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.webViewClient = DefaultWebClient(builder.activity, builder.openOtherPageWays, builder.interceptUnknownUrl)
        webView.webChromeClient = builder.chromeClient
        builder.parent.addView(webView, builder.params)
    }

    /**
     * This stub sets up the WebView and adds it to its parent in the constructor, so ready() only
     * returns this object; in AgentWeb, createAgentWeb gives a PreAgentWeb, and its ready() does
     * that setup.
     */
    fun ready() = this

    fun go(url: String?): AgentWeb {
        url?.let { webView.loadUrl(it) }
        return this
    }

    /** Goes back in the page history; false when there is none. */
    fun back(): Boolean {
        if (!webView.canGoBack()) return false
        webView.goBack()
        return true
    }

    fun handleKeyEvent(keyCode: Int, event: KeyEvent?): Boolean = keyCode == KeyEvent.KEYCODE_BACK && back()

    class AgentBuilder internal constructor(internal val activity: Activity) {
        internal lateinit var parent: ViewGroup
        internal lateinit var params: ViewGroup.LayoutParams
        internal var chromeClient: WebChromeClient? = null
        internal var openOtherPageWays: DefaultWebClient.OpenOtherPageWays? = null
        internal var interceptUnknownUrl = false

        fun setAgentWebParent(parent: ViewGroup, params: ViewGroup.LayoutParams) = apply {
            this.parent = parent
            this.params = params
        }

        /** This stand-in draws no progress indicator at all. */
        fun closeIndicator() = this

        fun useMiddlewareWebChrome(chrome: MiddlewareWebChromeBase) = apply { chromeClient = chrome }

        fun setOpenOtherPageWays(ways: DefaultWebClient.OpenOtherPageWays) = apply { openOtherPageWays = ways }

        fun interceptUnkownUrl() = apply { interceptUnknownUrl = true }

        fun createAgentWeb() = AgentWeb(this)
    }

    companion object {
        fun with(activity: Activity) = AgentBuilder(activity)
    }
}

class WebLifeCycle internal constructor(private val webView: WebView) {
    fun onResume() {
        webView.onResume()
        webView.resumeTimers()
    }

    fun onPause() {
        webView.onPause()
        webView.pauseTimers()
    }

    fun onDestroy() {
        (webView.parent as? ViewGroup)?.removeView(webView)
        webView.destroy()
    }
}
