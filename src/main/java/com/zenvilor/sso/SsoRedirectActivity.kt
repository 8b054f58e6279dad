package com.zenvilor.sso

import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.localbroadcastmanager.content.LocalBroadcastManager

/**
 * Where the identity provider's sign-in page sends the browser back ("zenvilor://sso/?code=...",
 * "zenvilor://cigna/?code=..."). It hands the redirect to the waiting login screen as a local
 * broadcast and closes.
 */
class SsoRedirectActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        intent.data?.let { broadcast(this, it) }
        finish()
    }

    companion object {
        const val ACTION_SSO = "action_sso"

        /** The redirect of a sign-in the user left without finishing it. */
        @JvmField
        val CANCELED_URI: Uri = Uri.parse("zenvilor://sso/canceled")

        /** The redirects' action, for the app's zenvilor:// redirect URIs (a filter without the scheme takes no URI). */
        @JvmField
        val INTENT_FILTER = IntentFilter(ACTION_SSO).apply { addDataScheme("zenvilor") }

        @JvmStatic
        fun broadcast(context: android.content.Context, redirect: Uri) {
            LocalBroadcastManager.getInstance(context)
                .sendBroadcastSync(Intent(ACTION_SSO, redirect))
        }
    }
}
