/*
 * Runs the research questionnaire and the study terms screen under Robolectric and checks what the
 * test backend stores for each account. signIn() starts the providers, signs in and clears the
 * first-run and rating settings before any launch. The first test starts from the launcher and
 * steps through intro, single-choice, multiple-choice and text steps, including an out-of-range
 * number and a malformed email that must be entered again, then checks the stored answers by key.
 * The second test accepts the terms for one account and declines them for another in the same run.
 */
package com.zenvilor.labs

import android.content.Intent
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.labs.view.DialogTermsActivity
import com.zenvilor.login.view.LoginActivity2
import com.zenvilor.main.view.MainActivity
import com.zenvilor.stub.backend.DialogEndpoints
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import dagger.hilt.EntryPoints
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * A pending study opens from home at the program's start and the questionnaire engine
 * sends its answers step by step (a wrong number or email is sent back with the stand-in's
 * message); the study terms accepted assign the study, declined record it.
 */
@RunWith(RobolectricTestRunner::class)
class ResearchDialogTest {

    /**
     * A getter, so each use looks up the entry point on the current application rather than
     * holding one.
     */
    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)

    private fun signIn(email: String) {
        AppHost.startProviders()
        TestBackend.signIn(email)
        // Both settings are changed before any launch, so they apply to every screen the test
        // starts.
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
    }

    @Test
    fun aPendingStudyOpensFromHomeAndItsAnswersAreSentStepByStep() {
        signIn("lea@example.com")
        // Launched as a tap on the app icon would be, through the login screen; the assertion
        // message prints the activity stack if the study did not open.
        val host = AppHost.launch(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), LoginActivity2::class.java))
        assertTrue(host.activities().toString(), host.current() is DialogActivity)
        host.click(R.id.dialog_intro_button)
        host.choose("Good").click(R.id.dialog_single_button)
        host.choose("Exercise").choose("Time outdoors").click(R.id.dialog_multi_button)
        // 30 is outside the 0 to 24 range the error names, so the step stays and the same field is
        // typed again with 7.
        host.type(R.id.dialog_text_input, "30").click(R.id.dialog_text_button)
        assertTrue(host.screenText().contains("Please enter a whole number from 0 to 24."))
        host.type(R.id.dialog_text_input, "7").click(R.id.dialog_text_button)
        // The malformed address keeps the step open until a valid one is typed.
        host.type(R.id.dialog_text_input, "lea-at-example").click(R.id.dialog_text_button)
        assertTrue(host.screenText().contains("Please enter a valid email address."))
        host.type(R.id.dialog_text_input, "lea@example.com").click(R.id.dialog_text_button)
        // This step is submitted with nothing typed, which the check on the note answer depends
        // on.
        host.click(R.id.dialog_text_button)
        assertTrue(host.screenText().contains("Thank you!"))
        host.click(R.id.dialog_intro_button)

        assertTrue(host.current() is MainActivity)
        // The !! fails the test at once if no answers were stored for this account and
        // questionnaire.
        val answers = DialogEndpoints.answers(TestBackend.backend(), "lea@example.com", "wellbeing-study")!!
        assertEquals("good", answers["mood"])
        assertEquals("7", answers["sleep"])
        assertEquals("lea@example.com", answers["email"])
        // A blank answer, where allowed, is sent as "None".
        assertEquals("None", answers["note"])
    }

    @Test
    fun acceptingTheStudyTermsAssignsTheStudyAndDecliningRecordsIt() {
        signIn("pia@example.com")
        var host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), DialogTermsActivity::class.java))
        host.click(R.id.dialog_terms_intro_accept_button).click(R.id.dialog_terms_accept_button)
        // button1 is the positive button of the dialog shown after accepting.
        host.click(android.R.id.button1)
        assertTrue(host.activities().any { it is MainActivity })
        assertTrue(TestBackend.backend().accounts().find("pia@example.com").user().path("stu_assign").asBoolean())

        // Signing in again switches to a second account, so the decline is checked on an account
        // the accept above did not touch.
        signIn("gus@example.com")
        host = AppHost.launch(Intent(RuntimeEnvironment.getApplication(), DialogTermsActivity::class.java))
        host.click(R.id.dialog_terms_intro_decline_button)
        val gus = TestBackend.backend().accounts().find("gus@example.com").user()
        // asBoolean(true) defaults to true, so a missing field fails; the check passes only when
        // the field holds false.
        assertFalse(gus.path("stu_assign").asBoolean(true))
        assertTrue(gus.hasNonNull("labs_declined_at"))
        // Declining closes the terms screen with no activity left current.
        assertTrue(host.current() == null)
    }
}
