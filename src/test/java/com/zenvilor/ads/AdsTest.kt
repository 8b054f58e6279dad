/*
 * Tests the ad slot and ad model with a user signed in on the test backend. One adds an
 * AdViewGroup to a launched activity's content and, once things settle, finds it hidden with no ad
 * inside; the other asks the model for HOME and COMMUNITY ads and checks which unit each request
 * used.
 */
package com.zenvilor.ads

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.zenvilor.ads.model.AdsModelImpl
import com.zenvilor.ads.view.AdViewGroup
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.faq.view.FAQActivity
import com.zenvilor.happifyinc.R
import com.zenvilor.libads.AdLoadException
import com.zenvilor.libads.AdProviderImpl
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The ad slot asks the ad server for the user's unit and stays hidden, as no ad comes. */
@RunWith(RobolectricTestRunner::class)
class AdsTest {

    private val context get() = RuntimeEnvironment.getApplication()

    /**
     * Advances the main looper 100 ms so delayed posts run, then lets the host settle its own
     * work.
     */
    private fun settle(host: AppHost) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        host.settle()
    }

    @Test
    fun theSlotOfAUserWithAnAdUnitStaysHiddenWhenTheServerHasNoAd() {
        TestBackend.signIn("gus@example.com")
        val host = AppHost.launch(Intent(context, FAQActivity::class.java))
        val slot = AdViewGroup(host.current()!!)
        host.current()!!.findViewById<ViewGroup>(android.R.id.content).addView(slot)
        settle(host)

        assertEquals(View.GONE, slot.visibility)
        assertEquals(0, slot.findViewById<ViewGroup>(R.id.ad_item_root).childCount)
    }

    @Test
    fun eachPlaceAsksForItsOwnUnitAndAPlaceWithoutOneAsksForNothing() {
        TestBackend.signIn("gus@example.com")
        val app = EntryPoints.get(context, LegacyEntryPoint::class.java)
        val ads = AdsModelImpl(app.userModel(), AdProviderImpl(context), context)
        // Before any ad is requested the model reports no unit even for HOME; once the requests
        // below have run on the looper it reports ZENVILOR_DAILY's unit.
        assertEquals("", ads.getUnitIdByType(AdItemType.HOME))

        val home = ads.getAd(AdItemType.HOME).test()
        val community = ads.getAd(AdItemType.COMMUNITY).test()
        shadowOf(Looper.getMainLooper()).idle()

        home.assertError { it is AdLoadException && it.adUnitId == "/zenvilor/home" && it.errorCode == 3 }
        // COMMUNITY has no unit, so its stream neither emits nor fails, while HOME's fails naming
        // its unit.
        community.assertNoValues().assertNoErrors()
        assertEquals("/zenvilor/daily", ads.getUnitIdByType(AdItemType.ZENVILOR_DAILY))
        assertEquals("", ads.getUnitIdByType(AdItemType.COMMUNITY))
    }
}
