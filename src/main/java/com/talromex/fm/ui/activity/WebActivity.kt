/*
 * Shows the web page named by the "url" intent extra in an AgentWeb view placed inside llWebView.
 * The title bar shows the "cusTitle" extra when it is non-empty, and otherwise the page's own
 * title. The AgentWeb instance is built once in initView. The back button and hardware keys go to
 * it first, and onResume, onPause and onDestroy pass through to its webLifeCycle.
 */
package com.talromex.fm.ui.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import com.blankj.utilcode.util.StringUtils
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.MiddlewareWebChromeBase
import com.talromex.fm.base.BaseActivity
import com.talromex.fm.databinding.AppWebviewBinding
import me.jessyan.autosize.internal.CancelAdapt

class WebActivity : BaseActivity(), CancelAdapt {

    val bind by lazy { AppWebviewBinding.inflate(layoutInflater) }

    /**
     * Null until initView builds it, so every later use checks for null first.
     */
    private var mAgentWeb: AgentWeb? = null

    private var loadUrl: String? = null
    private var cusTitle: String? = null

    override fun bindView(): View {
        return bind.root
    }


    override fun initView() {
        // If the extra is missing, loadUrl stays null and is passed to go as it is.
        loadUrl = intent.getStringExtra("url")
        cusTitle = intent.getStringExtra("cusTitle")
        // The guard keeps a repeated initView from building a second AgentWeb.
        if (mAgentWeb == null) {
            mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(
                    bind.llWebView,
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT
                    )
                )
                .closeIndicator()
                .useMiddlewareWebChrome(getMiddleWareWebChrome())
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DERECT)
                .interceptUnkownUrl()
                .createAgentWeb()
                .ready()
                .go(loadUrl)
        }
    }

    override fun setLiveData() {
    }

    override fun setOnClick() {
        bind.back.setOnClickListener {
            // Back moves through the web history first, and the activity finishes only when back()
            // returns false. While mAgentWeb is null, the button does nothing.
            if (mAgentWeb != null && !mAgentWeb!!.back()) {
                finish()
            }
        }
    }

    override fun initData() {
    }

    private fun getMiddleWareWebChrome(): MiddlewareWebChromeBase {
        return object : MiddlewareWebChromeBase() {
            override fun onReceivedTitle(view: WebView, title: String) {
                super.onReceivedTitle(view, title)
                // A non-empty cusTitle always wins. Otherwise a page title longer than 10
                // characters is cut, so a 14-character title shows its first 10 characters plus
                // "...". An empty page title leaves the previous text in place.
                if (StringUtils.isEmpty(cusTitle)) {
                    if (!TextUtils.isEmpty(title)) {
                        if (title.length > 10) {
                            bind.tvTitle.text = title.substring(0, 10) + "..."
                        } else {
                            bind.tvTitle.text = title
                        }
                    }
                } else {
                    bind.tvTitle.text = cusTitle
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        if (mAgentWeb != null && mAgentWeb!!.webLifeCycle != null) {
            // Resumes the web view together with the activity.
            mAgentWeb!!.webLifeCycle!!.onResume()
        }
    }

    override fun onPause() {
        super.onPause()
        if (mAgentWeb != null && mAgentWeb!!.webLifeCycle != null) {
            mAgentWeb!!.webLifeCycle!!.onPause()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Keys the web view consumes stop here; all others fall through to the default handling.
        if (mAgentWeb != null && mAgentWeb!!.handleKeyEvent(keyCode, event)) {
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mAgentWeb != null && mAgentWeb!!.webLifeCycle != null) {
            // Tears down the web view after the activity's own onDestroy has run.
            mAgentWeb!!.webLifeCycle!!.onDestroy()
        }
    }
}
