/*
 * Robolectric tests of MainActivity after sign-in: the home section and drawer navigation, the
 * premium unlock item for guests, deep links and notification extras queued in HYDataHolder before
 * launch, and the biometric prompt on return to the foreground. open signs an account in on
 * TestBackend, marks the first run and rate prompt done, and launches MainActivity directly.
 * tearDown clears HYDataHolder and resets the biometric sensor, since both keep state into the
 * next test. ann is made a member with TestBackend.member where needed; gus is used as a guest.
 */
package com.zenvilor.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.biometric.stub.StandInBiometricSensor
import androidx.fragment.app.Fragment
import com.zenvilor.community.view.CommunityFragment
import com.zenvilor.controls.HYDataHolder
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.freeplay.view.FreePlayFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.home.view.HomeFragment
import com.zenvilor.invites.view.InviteActivity
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.main.view.MainActivity
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.After
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen after sign-in against the stand-in (its start-up chores, the
 * drawer's sections, "unlock premium" for guests only, deep links handled once, logout) and the
 * biometric lock asked for when the app comes back.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    @Before
    fun boot() {
        AppHost.startProviders()
    }

    /**
     * A getter, so each access looks up the LegacyEntryPoint again on the current application
     * instead of keeping one across tests.
     */
    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)

    /** Signs in and opens the main screen (past the first-run intro and the one-time rate-us prompt). */
    private fun open(email: String): AppHost {
        // The account is signed in on the backend before launch, and the two flags below skip the
        // intro and rate prompt, so the tests start on the main screen.
        TestBackend.signIn(email)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        return AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    }

    private fun AppHost.section(): Fragment? =
        (current() as MainActivity).supportFragmentManager.findFragmentById(R.id.main_fragment_container)

    private fun AppHost.unlockShown() =
        (current() as MainActivity).toolbar.menu.findItem(R.id.action_unlock_premium).isVisible

    /** Taps the drawer's item of a section (the drawer tags each item with its section id). */
    private fun AppHost.drawer(id: Int): AppHost {
        val items = current().findViewById<ViewGroup>(R.id.navigation_drawer_items)
        // first throws NoSuchElementException when no child carries the id as its tag; Kotlin
        // compares the tag with the Int by equals.
        val item = (0 until items.childCount).map { items.getChildAt(it) }.first { it.tag == id }
        item.performClick()
        return settle()
    }

    @After
    fun tearDown() {
        // Leftover deeplinking or extras entries would otherwise be found by the next test's
        // launch of MainActivity.
        HYDataHolder.get_Instance().removeAll()
        StandInBiometricSensor.reset()
    }

    @Test
    fun aMemberGetsHomeTheDrawersSectionsAndLogsOut() {
        TestBackend.member("ann@example.com")
        val host = open("ann@example.com")
        assertTrue(host.section() is HomeFragment)
        assertFalse(host.unlockShown())
        // The start-up chore the stand-in keeps: the device's offset from UTC.
        val offset = java.util.TimeZone.getDefault().getOffset(System.currentTimeMillis()) / 60000
        assertEquals(offset, TestBackend.backend().accounts().find("ann@example.com").user().path("utc_offset").asInt(-9999))

        // Drawer ids by their asserted outcome: 20 shows FreePlayFragment, 0 shows HomeFragment,
        // 77 opens InviteActivity above main, 78 logs out to LoginActivity2.
        host.drawer(20)
        assertTrue(host.section() is FreePlayFragment)
        host.drawer(0)
        assertTrue(host.section() is HomeFragment)
        host.drawer(77)
        assertTrue(host.current() is InviteActivity)
        host.back()

        host.drawer(78)
        assertTrue(host.current() is LoginActivity2)
        // Comparing with TRUE also passes when the flag is null after logout.
        assertTrue(host.activities().none { it is MainActivity })
        assertFalse(java.lang.Boolean.TRUE == app.settingsModel().loginInFlag)
    }

    @Test
    fun onlyAGuestIsOfferedThePaywall() {
        val host = open("gus@example.com")
        assertTrue(host.unlockShown())
        host.click(R.id.action_unlock_premium)
        assertTrue(host.current() is SubscriptionActivity)
        // The toolbar item and the deep link pass different extra_purchase_referrer values:
        // upper_right_plus_badge here, dl_ufa at the end of the deep-link test.
        assertEquals("upper_right_plus_badge", host.current().intent.getStringExtra("extra_purchase_referrer"))
    }

    @Test
    fun aDeepLinkIsFollowedOnceAndThePaywallLinkOnlyForGuests() {
        TestBackend.member("ann@example.com")
        HYDataHolder.get_Instance().ADDData(MainActivity::class.java, "deeplinking", Uri.parse("zenvilor://community"))
        val host = open("ann@example.com")
        assertTrue(host.section() is CommunityFragment)
        // The deeplinking entry is removed once followed, so a later launch does not follow it
        // again.
        assertFalse(HYDataHolder.get_Instance().hasData(MainActivity::class.java, "deeplinking"))

        // A member's paywall link does nothing; an unknown action shows home.
        HYDataHolder.get_Instance().ADDData(MainActivity::class.java, "extras",
            Bundle().apply { putString("type_deepLink", "unlock_full_access") })
        // unlock_full_access for a member leaves MainActivity on top instead of opening
        // SubscriptionActivity.
        val member = open("ann@example.com")
        assertTrue(member.current() is MainActivity)
        HYDataHolder.get_Instance().ADDData(MainActivity::class.java, "deeplinking", Uri.parse("zenvilor://nowhere"))
        assertTrue(open("ann@example.com").section() is HomeFragment)

        HYDataHolder.get_Instance().ADDData(MainActivity::class.java, "extras",
            Bundle().apply { putString("type_deepLink", "unlock_full_access") })
        val guest = open("gus@example.com")
        assertTrue(guest.current() is SubscriptionActivity)
        assertEquals("dl_ufa", guest.current().intent.getStringExtra("extra_purchase_referrer"))
    }

    @Test
    fun aPostNotificationWithoutAnIdLeavesTheMainScreenOnHome() {
        HYDataHolder.get_Instance().ADDData(MainActivity::class.java, "extras",
            Bundle().apply { putString("type_deepLink", "post") })
        // A post deep link with no id in the bundle must not move off the home section.
        val host = open("ann@example.com")
        assertTrue(host.current() is MainActivity)
        assertTrue(host.section() is HomeFragment)
    }

    @Test
    fun theBiometricLockLogsOutWhenThePromptFails() {
        // The prompt count is read after launch, so the checks below count only prompts caused by
        // foregrounding.
        StandInBiometricSensor.set(StandInBiometricSensor.Answer.MATCH)
        TestBackend.signIn("ann@example.com")
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        app.settingsModel().setBiometricRecognitionState(true)
        val host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val asked = StandInBiometricSensor.prompts()

        // A matching finger: the app comes back to the main screen.
        host.background().foreground()
        // With the lock on, each background and foreground cycle adds exactly one prompt.
        assertEquals(asked + 1, StandInBiometricSensor.prompts())
        assertTrue(host.current() is MainActivity)

        // A cancelled prompt ends the session.
        StandInBiometricSensor.set(StandInBiometricSensor.Answer.CANCEL)
        host.background().foreground()
        assertEquals(asked + 2, StandInBiometricSensor.prompts())
        assertTrue(host.current() is LoginActivity2)
        assertFalse(java.lang.Boolean.TRUE == app.settingsModel().loginInFlag)

        // With the lock off, nothing is asked.
        TestBackend.signIn("ann@example.com")
        // The account is signed in again first because the cancelled prompt ended the session.
        app.settingsModel().setBiometricRecognitionState(false)
        val again = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        val before = StandInBiometricSensor.prompts()
        again.background().foreground()
        assertEquals(before, StandInBiometricSensor.prompts())
        assertTrue(again.current() is MainActivity)
    }
}
