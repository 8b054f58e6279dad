package com.zenvilor.happinessassessment

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import com.fasterxml.jackson.databind.ObjectMapper
import com.zenvilor.di.entries.LegacyEntryPoint
import com.zenvilor.happifyinc.R
import com.zenvilor.happinessassessment.view.HappinessAssessmentActivity
import com.zenvilor.labs.choose
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.main.view.MainActivity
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
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The happiness_assessment link opens the assessment, the dialog engine asks its six
 * questions and the stand-in scores the answers; a guest sees the sub-scores locked and Unlock
 * opens the paywall; results that fail to load are reported; a LABs user is not sent to it.
 */
@RunWith(RobolectricTestRunner::class)
class HappinessAssessmentTest {

    /**
     * The getter looks the entry point up on each use, so it always reads the current
     * application's component.
     */
    private val app get() = EntryPoints.get(RuntimeEnvironment.getApplication(), LegacyEntryPoint::class.java)

    /** A later launch of the program by the link, signed in as [email]. */
    private fun openLink(email: String): AppHost {
        AppHost.startProviders()
        TestBackend.signIn(email)
        // Turning off the first run and the rate prompt lets the link land directly on its target
        // screen.
        app.settingsModel().setFirstRun(false)
        app.settingsModel().setSkipRate(true)
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("zenvilor://happiness_assessment"))
        // The component comes from the package manager, so the intent launches whichever activity
        // declares the link.
        intent.component = intent.resolveActivity(RuntimeEnvironment.getApplication().packageManager)
        return AppHost.launch(intent)
    }

    /** Positive emotion: always, often, often (83); life satisfaction: agree, neither, strongly agree (75). */
    private fun take(email: String): AppHost {
        val host = openLink(email)
        assertTrue(host.current() is HappinessAssessmentActivity)
        host.click(R.id.happiness_assessment_start_continue_button)
        assertTrue(host.current() is DialogActivity)
        host.click(R.id.dialog_intro_button)
        for (answer in listOf("Always", "Often", "Often", "Agree", "Neither", "Strongly agree")) {
            host.choose(answer).click(R.id.dialog_single_button)
        }
        return host
    }

    @Test
    fun theLinkOpensTheAssessmentAndTheStandInScoresTheAnswers() {
        TestBackend.member("rita@example.com")
        val host = take("rita@example.com")
        assertTrue(host.current() is HappinessAssessmentActivity)
        val text = host.screenText()
        // The overall 79 is the mean of the two sub-scores: (83 + 75) / 2 = 79.
        listOf("\"79\"", "\"83\"", "\"75\"", "You are thriving. Keep it up!").forEach { assertTrue(text, text.contains(it)) }
        // The backend records the completion time on the user.
        assertTrue(TestBackend.backend().accounts().find("rita@example.com").user().hasNonNull("last_happiness_assessment_completed_at"))
        // A member sees the sub-scores, so there is no unlock button.
        assertEquals(View.GONE, host.view(R.id.happiness_assessment_result_unlock).visibility)
    }

    @Test
    fun aGuestSeesTheSubScoresLockedAndUnlockOpensThePaywall() {
        val host = take("gus@example.com")
        assertEquals(View.VISIBLE, host.view(R.id.happiness_assessment_result_positive_score_icon_locked).visibility)
        // For a guest the sub-score value is hidden behind a lock icon, while the overall score
        // stays visible.
        assertEquals(View.GONE, host.view(R.id.happiness_assessment_result_positive_score_value).visibility)
        assertTrue(host.screenText().contains("\"79\""))
        host.click(R.id.happiness_assessment_result_unlock)
        // The class is compared by its simple name.
        assertEquals("SubscriptionActivity", host.current()!!.javaClass.simpleName)
    }

    @Test
    fun resultsThatFailToLoadAreReportedAndOkClosesTheAssessment() {
        val host = openLink("gus@example.com")
        host.click(R.id.happiness_assessment_start_continue_button).click(R.id.dialog_intro_button)
        for (answer in listOf("Always", "Often", "Often", "Agree", "Neither")) {
            host.choose(answer).click(R.id.dialog_single_button)
        }
        // The last answer ends the dialog; the backend is gone by the time the result screen loads.
        val dialog = host.choose("Strongly agree").current()!!
        host.view(R.id.dialog_single_button).performClick()
        // Polls for up to 30 s of wall-clock time, moving the looper 50 ms per round.
        val deadline = System.currentTimeMillis() + 30000
        while (!dialog.isFinishing && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
        assertTrue(dialog.isFinishing)
        // The backend is stopped only after the dialog has finished, so the answers were sent and
        // only the result load fails.
        TestBackend.backend().stop()
        host.settle()
        assertTrue(host.screenText(), host.screenText().contains("Something went wrong. Please try again later."))
        // The error's OK leaves no assessment activity behind.
        host.click(android.R.id.button1)
        assertFalse(host.activities().any { it is HappinessAssessmentActivity })
    }

    @Test
    fun aLabsUserFollowingTheLinkStaysOnTheMainScreen() {
        TestBackend.start()
        val account = TestBackend.backend().accounts().find("rita@example.com")
        // stu_assign set to true marks the account as a LABs user, and the link then does not open
        // the assessment.
        account.update(ObjectMapper().createObjectNode().put("stu_assign", true))
        val host = openLink("rita@example.com")
        assertTrue(host.current() is MainActivity)
        assertFalse(host.activities().any { it is HappinessAssessmentActivity })
    }
}
