package com.zenvilor.settings

import android.content.Intent
import com.fasterxml.jackson.databind.node.JsonNodeFactory
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.main.view.MainActivity
import com.zenvilor.rateus.RateActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Home asks once for a store rating, only a user with nine activities or more; rating opens the store's page. */
@RunWith(RobolectricTestRunner::class)
class RateTest {

    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)

    private fun openHome(email: String): AppHost {
        AppHost.startProviders()
        TestBackend.signIn(email)
        app.settingsModel().setFirstRun(false)
        return AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    }

    @Test
    fun aUserWithFourteenActivitiesIsAskedOnceAndRatesInTheStore() {
        // Home checks once, on the first user data it gets while the flag is unset; the refreshes of
        // the app's start would race that check, so the start settles first and one refresh follows.
        app.settingsModel().setSkipRate(true)
        val host = openHome("ann@example.com")
        app.settingsModel().setSkipRate(false)
        app.userModel().user.blockingFirst()
        host.until { it.current() is RateActivity }
        assertTrue(host.activities().toString(), host.current() is RateActivity)
        assertTrue(host.screenText().contains("Rate now"))

        host.view(R.id.rate_us_button).performClick()
        val store = shadowOf(host.current()).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("market://details?id=com.zenvilor.happifyinc", store.dataString)

        // The next start of home does not ask again.
        assertTrue(openHome("ann@example.com").activities().none { it is RateActivity })
    }

    @Test
    fun aUserWithFewerThanNineActivitiesIsNotAsked() {
        val ann = TestBackend.backend().accounts().find("ann@example.com")
        ann.update(JsonNodeFactory.instance.objectNode().put("activities_count", 8))
        app.settingsModel().setSkipRate(false)
        val host = openHome("ann@example.com")
        assertTrue(host.current() is MainActivity)
        assertTrue(host.activities().none { it is RateActivity })
    }

    @Test
    fun aUserAskedFirstWithEightActivitiesIsAskedOnceTheyHaveNine() {
        val ann = TestBackend.backend().accounts().find("ann@example.com")
        ann.update(JsonNodeFactory.instance.objectNode().put("activities_count", 8))
        app.settingsModel().setSkipRate(false)
        val host = openHome("ann@example.com")
        assertTrue(host.activities().none { it is RateActivity })

        ann.update(JsonNodeFactory.instance.objectNode().put("activities_count", 9))
        app.userModel().user.blockingFirst()
        host.until { it.current() is RateActivity }
        assertTrue(host.activities().toString(), host.current() is RateActivity)
    }
}
