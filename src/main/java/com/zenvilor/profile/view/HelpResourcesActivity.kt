/*
 * Shows help resources in a WebView below a toolbar whose back arrow finishes the activity.
 * newIntent stores the source's value as a string extra, and onCreate hands that string to the
 * presenter when it is present. onResourcesPageLoaded then either renders the supplied HTML or
 * loads the given URL.
 */
package com.zenvilor.profile.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import com.zenvilor.happifyinc.R
import com.zenvilor.profile.model.TrackingSource
import com.zenvilor.profile.presenter.HelpResourcesPresenter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpResourcesActivity : Hilt_HelpResourcesActivity<HelpResourcesView, HelpResourcesPresenter>(), HelpResourcesView {

    @BindView(R.id.toolbar)
    lateinit var toolbar: Toolbar

    @BindView(R.id.resources_webview)
    lateinit var webView: WebView

    override fun getLayoutRes(): Int = R.layout.resources_activity

    companion object {
        private const val TRACKING_SOURCE = "tracking_source"

        @JvmStatic
        fun newIntent(context: Context, source: TrackingSource): Intent {
            val intent = Intent(context, HelpResourcesActivity::class.java)
            intent.putExtra(TRACKING_SOURCE, source.value)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // getStringExtra returns null when the intent lacks the extra, such as a launch that
        // bypassed newIntent, and then no source is tracked.
        intent.getStringExtra(TRACKING_SOURCE)?.let {
            presenter.trackSource(it)
        }

        toolbar.setTitle(R.string.profile_menu_resources)
        toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    override fun onResourcesPageLoaded(content: String, url: String, baseUrl: String) {
        when {
            // A URL is loaded only when there is no content. Setting a plain WebViewClient makes
            // followed links open inside this WebView rather than in another app.
            content.isEmpty() && url.isNotEmpty() -> {
                with(webView) {
                    this.webViewClient = WebViewClient()
                    this.loadUrl(url)
                }
            }
            // Non-empty content takes priority over any URL and is rendered with baseUrl used to
            // resolve relative links. The null mime type and encoding fall back to WebView
            // defaults. When content and url are both empty, nothing is shown.
            content.isNotEmpty() -> {
                webView.loadDataWithBaseURL(baseUrl, content, null, null, null)
            }
        }
    }
}
