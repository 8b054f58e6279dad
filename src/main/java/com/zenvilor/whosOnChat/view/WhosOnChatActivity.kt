/*
 * Shows a web-based chat in a WebView, loading a URL that arrives in the launching Intent and is
 * UTF-8 decoded first. The toolbar back arrow and the system back button only move the task to the
 * background, so the chat page stays loaded. The close menu item and any main-frame link
 * navigation both track a close event and then finish and remove the task. Finished page loads are
 * tracked as chat-open events.
 */
package com.zenvilor.whosOnChat.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import butterknife.BindView
import com.zenvilor.common.widget.ZenvilorToolbar
import com.zenvilor.happifyinc.R
import com.zenvilor.util.ActivityUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.UrlUtil
import com.zenvilor.whosOnChat.presenter.WhosOnChatPresenter
import dagger.hilt.android.AndroidEntryPoint
import java.util.HashMap

@AndroidEntryPoint
class WhosOnChatActivity : Hilt_WhosOnChatActivity<WhosOnChatView, WhosOnChatPresenter>(), WhosOnChatView {

    @BindView(R.id.webview_start_chat) lateinit var mWebViewStartChat: WebView
    private var mWhosOnChatUrl: String? = null

    @BindView(R.id.toolbar) lateinit var toolbar: ZenvilorToolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityUtil.updateActivity(this)
        toolbar.setTitle("")
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener{ moveTaskToBack(true) }
        toolbar.inflateMenu(R.menu.close_menu)
        toolbar.setOnMenuItemClickListener {menuItem: MenuItem ->
            if (menuItem.itemId == R.id.action_close) {
                TrackingUtil.trackEvent("coach_chat_close")
                finishAndRemoveTask()
            }
            true
        }
        // Without the extra, the activity stays open with an empty WebView and mWhosOnChatUrl
        // stays null.
        val currentUrl = intent.getStringExtra(ARG_WHOS_ON_CHAT_URL) ?: return
        mWhosOnChatUrl = currentUrl
        prepareWebView(UrlUtil.decodeUtf8(currentUrl))
    }

    private fun prepareWebView(url: String) {
        mWebViewStartChat.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                // super returns false here, so the WebView still loads the link while the activity
                // finishes.
                if (request?.isForMainFrame == true) {
                    TrackingUtil.trackEvent("coach_chat_close")
                    finishAndRemoveTask()
                }
                return super.shouldOverrideUrlLoading(view, request)
            }

            // This can fire for every page that finishes loading, so one activity can send several
            // chat-open events.
            override fun onPageFinished(view: WebView?, url: String?) {
                url?.run {
                    val eventProperties: MutableMap<String, Any> = HashMap()
                    eventProperties["screen_name"] = "WhosOnChatActivity"
                    TrackingUtil.trackEvent("coach_chat_open", eventProperties)
                }
            }
        }
        // Cached content is used whenever present, even if stale, with the network as fallback.
        // JavaScript, script-opened windows and DOM storage are enabled for the chat page.
        mWebViewStartChat.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        mWebViewStartChat.settings.javaScriptEnabled = true
        mWebViewStartChat.settings.javaScriptCanOpenWindowsAutomatically = true
        mWebViewStartChat.settings.domStorageEnabled = true
        mWebViewStartChat.loadUrl(url)
    }

    override fun onBackPressed() {
        moveTaskToBack(true)
    }

    override fun getLayoutRes() = R.layout.activity_whos_on_chat

    companion object {
        private const val ARG_WHOS_ON_CHAT_URL = "arg_whos_on_chat_url"

        @JvmStatic
        fun newIntent(context: Context, currentUrl: String?): Intent {
            val intent = Intent(context, WhosOnChatActivity::class.java)
            intent.putExtra(ARG_WHOS_ON_CHAT_URL, currentUrl)
            return intent
        }
    }
}
