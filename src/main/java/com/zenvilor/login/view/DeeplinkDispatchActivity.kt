/*
 * Routes an incoming launch to LoginActivity2. Links on the OneLink host are first resolved
 * through the AppsFlyer deep-link callback, and the resolved value replaces the intent data before
 * forwarding. Any other launch is forwarded unchanged.
 */
package com.zenvilor.login.view

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.appsflyer.AppsFlyerLib
import com.appsflyer.deeplink.DeepLinkResult

class DeeplinkDispatchActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val data = intent.data

        if (data?.host == "app.onelink.example") {
                // The activity stays open until this callback runs. A link that isn't found or has
                // no value closes it without opening login.
                AppsFlyerLib.getInstance().subscribeForDeepLink { result ->
                    if (result.status == DeepLinkResult.Status.FOUND && result.deepLink.deepLinkValue != null) {
                        intent.data = Uri.parse(result.deepLink.deepLinkValue)

                        startLoginActivity()
                    } else {
                        finish()
                    }
                }
        } else {
            startLoginActivity()
        }
    }

    private fun startLoginActivity() {
        // Copies data, extras and action so LoginActivity2 sees the same launch, and the flags
        // start it as the sole activity of a fresh task.
        startActivity(
            Intent(this, LoginActivity2::class.java)
                .setData(intent.data)
                .putExtras(intent)
                .setAction(intent.action)
                .addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
        )

        finish()
    }
}
