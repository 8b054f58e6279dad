package com.zenvilor.common.web

import android.app.Activity

/**
 * Interface for showing web content from choices on UI. Can be implemented using anything from
 * simple [android.content.Intent.ACTION_VIEW] to Chrome Custom Tabs.
 */
interface WebNavigator {
	
	/**
	 * Opens specified [url] in whatever way possible
	 */
	fun openUrl(activity: Activity, url: String)
}
