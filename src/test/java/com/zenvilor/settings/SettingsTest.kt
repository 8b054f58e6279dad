/*
 * Drives SettingsActivity and its sub-pages through AppHost, whose click, type, back, settle and
 * until calls work the screen, then reads the account's JSON user straight from TestBackend to see
 * what was saved. The open helper signs in before it launches the activity, so the screen loads
 * that account's settings. The checked and error helpers cast the view found by id to a toggle or
 * a TextInputLayout, and a view of another kind fails the cast. The password test puts back the
 * password it started with, because it changes a fixture account's login.
 */
package com.zenvilor.settings

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.zenvilor.happifyinc.R
import com.zenvilor.settings.view.SettingsActivity
import com.zenvilor.stub.backend.Accounts
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The settings screens save on the stand-in and read back; their checks and the admin-only parts. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    private fun account(email: String): Accounts.Account = TestBackend.backend().accounts().find(email)

    private fun open(email: String): AppHost {
        TestBackend.signIn(email)
        return AppHost.launch(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
    }

    private fun AppHost.checked(id: Int) = (view(id) as CompoundButton).isChecked
    /**
     * A layout that shows no error gives null here, so an assertEquals against the expected
     * message fails and prints null.
     */
    private fun AppHost.error(id: Int) = (view(id) as TextInputLayout).error?.toString()

    @Test
    fun profilePrivacyAndAccessibilityAreSavedAndReadBack() {
        val host = open("ann@example.com")
        assertTrue(host.checked(R.id.settings_privacy_community))
        // The impersonation part is hidden for this non-admin account; the last test shows it for
        // an admin.
        assertEquals(View.GONE, host.view(R.id.settings_impersonation_container).visibility)
        // No photo on the server: the avatar's placeholder, and "Change photo" written on its button.
        assertNotNull((host.view(R.id.all_avatar_avatar) as android.widget.ImageView).drawable)
        assertTrue(host.screenText().contains("\"" + host.current().getString(R.string.settings_photo_edit) + "\""))

        host.type(R.id.settings_profile_location, "Shelbyville")
            .type(R.id.settings_profile_username, "ann_lee")
        // Choosing private changes three backend fields together, as the checks after the save
        // show: community_can_read_posts false, follower_approval_required true and
        // auto_follow_allowed false.
        host.view(R.id.settings_privacy_private).performClick()
        host.view(R.id.settings_accessibility_warnings).performClick()
        // A successful save writes to the backend and also closes the settings screen, as the next
        // check shows.
        host.click(R.id.action_save)

        assertTrue(host.activities().none { it is SettingsActivity })
        val user = account("ann@example.com").user()
        assertEquals("Shelbyville", user.path("city").asText())
        assertEquals("ann_lee", user.path("username").asText())
        assertFalse(user.path("community_can_read_posts").asBoolean())
        assertTrue(user.path("follower_approval_required").asBoolean())
        assertFalse(user.path("auto_follow_allowed").asBoolean())
        assertTrue(user.path("wcag_settings").path("warnings").asBoolean())

        // Reopening loads the values again from the backend, so these checks show the values came
        // back from it and did not only stay in the views.
        val again = open("ann@example.com")
        assertTrue(again.checked(R.id.settings_privacy_private))
        assertEquals("Shelbyville", (again.view(R.id.settings_profile_location) as TextView).text.toString())
        assertTrue(again.checked(R.id.settings_accessibility_warnings))
    }

    @Test
    fun anEmailOfAnotherAccountOrAShortUsernameIsRefused() {
        val host = open("ann@example.com")
        // The one-letter username is refused locally with the too-short message, shown on the
        // username's layout rather than on its field.
        host.type(R.id.settings_profile_username, "a").click(R.id.action_save)
        assertEquals(host.current().getString(R.string.registration_error_message_username_too_short),
            host.error(R.id.settings_profile_username_layout))

        // The username is valid this time, so the refusal that follows comes only from the email,
        // which belongs to another account.
        host.type(R.id.settings_profile_username, "annl")
            .type(R.id.settings_login_email_input, "gus@example.com")
            .click(R.id.action_save)
        // A refused save keeps the settings screen open, unlike the successful save in the first
        // test.
        assertTrue(host.current() is SettingsActivity)
        assertEquals(host.current().getString(R.string.settings_duplicate_email_error_message),
            host.error(R.id.settings_login_email_input_layout))
        // The account's email on the backend is unchanged, so the refused save wrote nothing.
        assertEquals("ann@example.com", account("ann@example.com").user().path("email").asText())
    }

    @Test
    fun passwordChangeChecksTheNewPasswordAndItsRepetition() {
        val host = open("gus@example.com")
        host.click(R.id.settings_login_password_button)
        // The three-letter password fails the password rule, and the error is shown on the
        // new-password layout.
        host.type(R.id.settings_password_new, "abc").type(R.id.settings_password_confirmation, "abc").click(R.id.action_save)
        assertEquals(host.current().getString(R.string.settings_password_not_valid), host.error(R.id.settings_password_new_layout))

        // The two entries differ only in their last character, so the mismatch is reported on the
        // confirmation's layout and the account keeps its old password.
        host.type(R.id.settings_password_new, "Sunny-Day7").type(R.id.settings_password_confirmation, "Sunny-Day8").click(R.id.action_save)
        assertEquals(host.current().getString(R.string.settings_password_doesnt_match), host.error(R.id.settings_password_confirmation_layout))
        assertTrue(account("gus@example.com").passwordMatches("secret-02"))

        // Only the confirmation is retyped; the new-password field still holds the value typed on
        // the previous attempt.
        host.type(R.id.settings_password_confirmation, "Sunny-Day7").click(R.id.action_save)
        assertTrue(host.screenText().contains(host.current().getString(R.string.settings_password_check_email)))
        // Back on the settings page: its own Save, not the password page's too.
        assertEquals(1, (host.view(R.id.toolbar) as androidx.appcompat.widget.Toolbar).menu.size())
        assertTrue(account("gus@example.com").passwordMatches("Sunny-Day7"))
        // The new password is checked through passwordMatches and does not appear as a field of
        // the user JSON.
        assertFalse(account("gus@example.com").user().has("password"))
        // Puts back the password this test started with, so later sign-ins as this account find it
        // as before.
        account("gus@example.com").setPassword("secret-02")
    }

    @Test
    fun pushNotificationsAndTheDailyReminderAreSavedWhenLeaving() {
        val host = open("ann@example.com")
        host.click(R.id.settings_push_notifications)
        // Comment pushes are on for this account before the test turns them off.
        assertTrue(host.checked(R.id.settings_pn_comments_switch))
        host.view(R.id.settings_pn_comments_switch).performClick()
        host.view(R.id.reminder_switch_toggle).performClick()
        // Leaving the page is what sends the toggles; nothing is checked before it.
        host.back()

        val user = account("ann@example.com").user()
        assertFalse(user.path("sent_comments_via_push").asBoolean())
        // Like pushes were not touched and stay on, so only the toggled switch changed.
        assertTrue(user.path("sent_likes_via_push").asBoolean())
        assertTrue(user.path("is_inactivity_reminder_push_set").asBoolean())
        // No time was picked in this test, so 32400 (9 * 3600) is what turning the reminder switch
        // on saves by itself.
        assertEquals(32400, user.path("inactivity_reminder_push_time").asInt())
        assertTrue(host.current() is SettingsActivity)
        // The scroll view of the main settings page is found again, so back returned from the
        // sub-page to that page.
        assertNotNull(host.current().findViewById(R.id.settings_scrollview))
    }

    /** Presses the button of the dialog on top. */
    private fun AppHost.press(which: Int) {
        (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(which).performClick()
        // Settling after the click lets the dialog's handler and the work it starts run before the
        // caller checks anything.
        settle()
    }

    @Test
    fun theChosenLanguageIsSavedOnTheUser() {
        val host = open("ann@example.com")
        host.click(R.id.settings_language_selector)
        val list = host.view(R.id.settings_language_recyclerview) as androidx.recyclerview.widget.RecyclerView
        // Only rows laid out now are searched, and first throws if no row reads "Español
        // (España)".
        val spanish = (0 until list.childCount).map { list.getChildAt(it) as TextView }.first { it.text.toString() == "Español (España)" }
        spanish.performClick()
        host.click(R.id.action_save)
        // Save asks for confirmation in a dialog; the locale reaches the backend as es_ES only
        // after its positive button.
        host.press(android.content.DialogInterface.BUTTON_POSITIVE)
        assertEquals("es_ES", account("ann@example.com").user().path("locale").asText())
    }

    @Test
    fun cancelledFacebookConnectLeavesFacebookDisconnected() {
        val host = open("ann@example.com")
        host.click(R.id.settings_login_facebook_connect_button)
        // Facebook's login activity opens and closes without a result: the connection is cancelled.
        repeat(20) { if (host.current() !is SettingsActivity) host.settle() }
        assertTrue(host.current() is SettingsActivity)
        assertEquals(View.VISIBLE, host.view(R.id.settings_login_facebook_connect_button).visibility)
        // Waits until the progress indicator has stopped being visible before checking that it is
        // GONE and not merely invisible.
        host.until { it.view(R.id.settings_progress_indicator).visibility != View.VISIBLE }
        assertEquals(View.GONE, host.view(R.id.settings_progress_indicator).visibility)
        assertFalse(account("ann@example.com").user().path("flow").toString().contains("facebook"))
    }

    @Test
    fun impersonationAndDeviceSyncAreForAdminsOnly() {
        val member = open("ann@example.com")
        assertEquals(View.GONE, member.view(R.id.settings_impersonation_container).visibility)
        assertEquals(View.GONE, member.view(R.id.settings_sync_with_other_container).visibility)

        // The admin is signed in after the member's screen was opened, so a new launch follows to
        // build a screen for the admin.
        com.zenvilor.testing.TestBackend.signIn("ada@example.com")
        dagger.hilt.EntryPoints.get(RuntimeEnvironment.getApplication(), com.zenvilor.di.entries.LegacyEntryPoint::class.java)
            .settingsModel().setSyncMarketAccessToken("market-token")
        val admin = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), SettingsActivity::class.java))
        assertEquals(View.VISIBLE, admin.view(R.id.settings_impersonation_container).visibility)
        assertEquals(View.VISIBLE, admin.view(R.id.settings_sync_with_other_container).visibility)

        // The activity is kept before the click, since impersonation finishes it and the result is
        // read from this instance.
        val settings = admin.current()
        admin.type(R.id.settings_impersonation_user_id, "102").click(R.id.settings_impersonation_button)
        assertEquals(Activity.RESULT_OK, shadowOf(settings).resultCode)
        assertTrue(settings.isFinishing)
        val app = dagger.hilt.EntryPoints.get(RuntimeEnvironment.getApplication(), com.zenvilor.di.entries.LegacyEntryPoint::class.java)
        // The app's user model now reports user 102, the id typed into the impersonation field.
        assertEquals(102, app.userModel().getUser().blockingFirst().id())
    }
}
