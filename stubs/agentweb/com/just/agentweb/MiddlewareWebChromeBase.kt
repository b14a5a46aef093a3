// Stand-in for the AgentWeb library: the chrome client a page's events (its title) are passed to.
package com.just.agentweb

import android.webkit.WebChromeClient

open class MiddlewareWebChromeBase : WebChromeClient()
