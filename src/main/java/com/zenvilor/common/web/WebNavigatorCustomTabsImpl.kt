/*
 * Opens links in a Chrome Custom Tab whose toolbar uses the activity theme's colorPrimary. Links
 * starting with "/" are first resolved against the environment's base URL, and anything else is
 * launched as given.
 */
package com.zenvilor.common.web

import android.app.Activity
import android.net.Uri
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsSession
import com.appsflyer.R
import com.zenvilor.environment.model.Environment
import com.zenvilor.util.resolveColorAttribute
import javax.inject.Inject

class WebNavigatorCustomTabsImpl @Inject constructor(
	private val environment: Environment
) : WebNavigator {
	private var builder: CustomTabsIntent.Builder? = null
	
	private var client: CustomTabsClient? = null
	private var session: CustomTabsSession? = null
	
	override fun openUrl(activity: Activity, url: String) {
		// Rebuilt on every call so that the color follows the theme of the activity passed in.
		builder = CustomTabsIntent.Builder()
			.setToolbarColor(activity.resolveColorAttribute(R.attr.colorPrimary))
		
		if (!url.startsWith("/")) openAbsoluteUrl(activity, url)
		else openRelativeUrl(activity, url.substring(1))
	}
	
	private fun openAbsoluteUrl(activity: Activity, url: String) {
		val customTabsIntent = builder?.build()
		customTabsIntent?.launchUrl(activity, Uri.parse(url))
	}
	
	private fun openRelativeUrl(activity: Activity, url: String) {
		val baseUrl = environment.url
		
		val fullPath = Uri.parse(baseUrl)
			.buildUpon()
			.path("/")
			.build()
			.toString()
		
		openAbsoluteUrl(activity, "$fullPath$url")
	}
}
