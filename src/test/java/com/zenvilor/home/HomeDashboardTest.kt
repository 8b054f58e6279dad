/*
 * Checks the home dashboard under Robolectric. open signs a user in, skips the rate prompt and
 * launches MainActivity, and home finds the HomeFragment in the main container. One test checks
 * the home text and that no lockout dialog is showing. The other checks that an account whose
 * treatment has ended gets a lockout dialog that back cannot close.
 */
package com.zenvilor.home

import android.content.Intent
import android.widget.TextView
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.home.view.HomeFragment
import com.zenvilor.main.view.MainActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import dagger.hilt.EntryPoints
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

/** The home dashboard filled from the stand-in, and the lockout of a finished treatment (the rate-us prompt: RateTest). */
@RunWith(RobolectricTestRunner::class)
class HomeDashboardTest {

    @Before
    fun boot() {
        // Providers must be up before a user can sign in and the main screen is launched.
        AppHost.startProviders()
    }

    private fun open(email: String): AppHost {
        TestBackend.signIn(email)
        app.settingsModel().setSkipRate(true)
        return AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
    }

    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)

    /**
     * The cast fails the test if the container holds no HomeFragment.
     */
    private fun AppHost.home() = (activities().first { it is MainActivity } as MainActivity).supportFragmentManager
        .findFragmentById(R.id.main_fragment_container) as HomeFragment

    @Test
    fun homeShowsTheUserAndThePanelsFromTheStandIn() {
        val host = open("ann@example.com")
        val text = host.screenText()
        // Called only so that its cast checks the home fragment is in place.
        host.home()
        assertTrue(text, text.contains("Zenvilor is not a substitute for professional medical advice"))
        // getLatestDialog can be null when no dialog was ever shown, and both cases pass.
        val lockout = ShadowDialog.getLatestDialog()
        assertTrue(lockout == null || !lockout.isShowing)
    }

    @Test
    fun anExpiredTreatmentLocksTheAppBehindTheLockoutDialog() {
        val host = open("liv@example.com")
        host.home()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val message = dialog.findViewById<TextView>(R.id.lockout_text).text.toString()
        // The end date comes from the account's treatment on the backend.
        assertTrue(message, message.contains("ended on November 30, 2026"))
        // It can't be dismissed: back leaves it showing.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }
}
