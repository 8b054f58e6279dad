/*
 * Checks which events reach AppsFlyer through the app's tracking helper. The AppsFlyer log is
 * compared only past the entries counted before the calls, so events logged earlier don't count.
 */
package com.zenvilor.analytics

import com.appsflyer.AppsFlyerLib
import com.zenvilor.testing.TestBackend
import com.zenvilor.util.TrackingUtil
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's events fan out to the trackers; AppsFlyer gets only its own events, unless the caller skips the filter. */
@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {

    @Test
    fun onlyAppsFlyersEventsReachItAndTheUncheckedCallSkipsTheFilter() {
        TestBackend.signIn("ann@example.com")
        val appsFlyer = AppsFlyerLib.getInstance()
        val before = appsFlyer.loggedEvents.size

        TrackingUtil.trackEvent("Signup")
        TrackingUtil.trackEvent("faq_open")
        TrackingUtil.trackEvent("Member", mapOf<String, Any>("plan" to "year"))
        TrackingUtil.trackEvent("hd_bc_share", mapOf<String, Any>("share_type" to "twitter"))
        // The false third argument skips the filter, so this event is logged even though the
        // filter holds back other names.
        Analytics.getInstance().trackEvent("hd_content", mapOf<String, Any>("current_article_id" to 7), false)

        val logged = appsFlyer.loggedEvents.drop(before)
        // The order matters: logged[1] and logged[2] below index this list to read each event's
        // values.
        assertEquals(listOf("Signup", "Member", "hd_content"), logged.map { it.key })
        assertEquals("year", logged[1].value["plan"])
        assertEquals(7, logged[2].value["current_article_id"])
    }
}
