/*
 * Tests of the profile menu's admin items, each reaching the profile through profile, which signs
 * in, sets the two settings, opens MainActivity and taps the avatar. Menu items are triggered with
 * performIdentifierAction on the returned toolbar, and the host is settled or waited on so that
 * the screen the item starts is on top before the assertions. The dialog tests pick entries by
 * text and wait between steps, until either the question they expect appears or the list screen is
 * back.
 */
package com.zenvilor.posts.activities.compass

import android.content.Intent
import androidx.appcompat.widget.Toolbar
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.after
import com.zenvilor.labs.choose
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.main.view.MainActivity
import com.zenvilor.posts.activities.compass.view.TestDialogsActivity
import com.zenvilor.profile.view.ProfileActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Only an admin's profile menu offers the test dialogs; the list comes from the stand-in and runs the one picked. */
@RunWith(RobolectricTestRunner::class)
class TestDialogsTest {

    /** Home, then the profile by the avatar; the profile's toolbar. */
    private fun profile(email: String): Pair<AppHost, Toolbar> {
        AppHost.startProviders()
        TestBackend.signIn(email)
        val app = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        // Opened by an explicit intent for MainActivity, not by a link.
        val host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java))
        host.click(R.id.home_track_avatar)
        // Tapping the avatar must open the profile before the toolbar is read.
        assertTrue(host.current() is ProfileActivity)
        return host to host.view(R.id.toolbar) as Toolbar
    }

    @Test
    fun anAdminPicksADialogFromTheListAndItRuns() {
        val (host, toolbar) = profile("ada@example.com")
        assertTrue(toolbar.menu.findItem(R.id.profile_action_compass).isVisible)
        // The item starts a new screen, so the host settles before it is checked.
        toolbar.menu.performIdentifierAction(R.id.profile_action_dialogs, 0)
        host.settle()
        assertTrue(host.current() is TestDialogsActivity)
        // Each list entry shows a dialog's title followed by its key, and the next line picks the
        // dialog by that key.
        assertTrue(host.screenText().contains("Wellbeing study: wellbeing-study"))
        host.choose("wellbeing-study")
        assertTrue(host.current() is DialogActivity)
        assertTrue(host.screenText().contains("Welcome to this week's check-in"))
    }

    @Test
    fun anAdminsTestCompassRunsTheCoachDialogToItsEnd() {
        val (host, toolbar) = profile("ada@example.com")
        toolbar.menu.performIdentifierAction(R.id.profile_action_compass, 0)
        // The search field is clicked before the query is submitted, and the list filtered to
        // matching dialogs supplies the one picked.
        host.settle().click(R.id.test_dialogs_search).submit(R.id.test_dialogs_search, "coach").choose("coach-onboarding-family").until { it.screenText().contains("Who would you like") }
        // When the dialog reaches its end, the list screen is back on top.
        host.choose("My kids").after(3000).choose("Start the track").until { it.current() is TestDialogsActivity }
        assertTrue(host.screenText(), host.current() is TestDialogsActivity)
    }

    @Test
    fun noneOfTheseInTheTestCompassClearsTheOtherBoxesAndIsSentAlone() {
        val (host, toolbar) = profile("ada@example.com")
        toolbar.menu.performIdentifierAction(R.id.profile_action_compass, 0)
        host.settle().click(R.id.test_dialogs_search).submit(R.id.test_dialogs_search, "wellbeing").choose("wellbeing-study").until { it.screenText().contains("How was your week overall?") }
        host.after(3000).choose("Good").until { it.screenText().contains("None of these") }
        host.after(3000).choose("Exercise").choose("None of these").click(R.id.poster_conversation_send_button)
            .until { it.screenText().contains("How many hours did you sleep last night?") }
        assertTrue(host.screenText(), host.screenText().contains("#compass_outcoming_message \"None of these\""))
    }

    @Test
    fun aMemberWhoIsNoAdminHasNoTestItems() {
        val (_, toolbar) = profile("ann@example.com")
        // Each of the four test items must be hidden for an account that is not an admin.
        for (id in listOf(R.id.profile_action_dialogs, R.id.profile_action_compass, R.id.profile_action_happiness, R.id.profile_action_work)) {
            assertFalse(toolbar.menu.findItem(id).isVisible)
        }
    }
}
