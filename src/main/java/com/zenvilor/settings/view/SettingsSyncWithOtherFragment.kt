/*
 * Hosts a full-screen WebView that opens a remote sync page, passing a token from the fragment
 * arguments as a query parameter. The WebView is built lazily with JavaScript and DOM storage
 * enabled, is returned as the root view, and starts loading once the view exists and the toolbar
 * title is set.
 */
package com.zenvilor.settings.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.util.lifecycleLazy

class SettingsSyncWithOtherFragment : Fragment() {

    /**
     * Built on first access through lifecycleLazy and returned directly from onCreateView as the
     * fragment's root view.
     */
    private val syncWebview: WebView by lifecycleLazy {
        WebView(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            settings.apply {
                domStorageEnabled = true
                javaScriptEnabled = true
            }
            webChromeClient = WebChromeClient()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = syncWebview

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as ToolbarProvider?)?.toolbar?.apply {
            title = "Synchronize"
            menu.clear()
        }
        // If the arguments or the token are missing, the template inserts the text "null" as the
        // token.
        syncWebview.loadUrl(
            "https://syncmydevice.com/?token=${arguments?.getString(
                SETTINGS_SYNC_WITH_OTHER_MARKET_TOKEN)}")
    }

    companion object {
        /**
         * Argument key under which callers put the token read above.
         */
        const val SETTINGS_SYNC_WITH_OTHER_MARKET_TOKEN = "settings sync with other"
    }
}
