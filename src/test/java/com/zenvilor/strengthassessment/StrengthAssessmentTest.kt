/*
 * Tests the strengths assessment end to end under Robolectric. Each test signs a user in on the
 * test backend, opens the assessment through AppHost and answers the quiz. It then checks the
 * strengths the backend saved and what the result screen shows. A member gets five ranked, scored
 * strengths and a download button; a guest gets one named strength, locked placeholders and an
 * unlock button that leads to the subscription screen.
 */
package com.zenvilor.strengthassessment

import com.zenvilor.happifyinc.R
import com.zenvilor.labs.answer
import com.zenvilor.strengthassessment.view.StrengthAssessmentActivity
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The strengths quiz scored by the stand-in; the five best are the user's, and a guest sees all but the first locked. */
@RunWith(RobolectricTestRunner::class)
class StrengthAssessmentTest {

    /**
     * Signs in, launches the assessment, leaves the start page and answers every question in
     * order, so the list must hold one answer per question.
     */
    private fun take(email: String, answers: List<Int>): AppHost {
        TestBackend.signIn(email)
        val host = AppHost.launch(StrengthAssessmentActivity.newInstance(RuntimeEnvironment.getApplication()))
        host.click(R.id.strength_assessment_take_continue_button)
        // Answers are 1 to 5; the questions score kindness, curiosity, gratitude, perseverance, humor, hope, kindness, curiosity.
        answers.forEach { host.answer(R.id.strength_assessment_quiz_viewpager, it - 1) }
        return host
    }

    @Test
    fun theAnswersBecomeTheMembersStrengthsBestFirst() {
        TestBackend.member("ann@example.com")
        // Kindness averages (5+4)/2=4.5, gratitude 4, humor and hope tie at 3, curiosity
        // (2+2)/2=2; perseverance at 1 falls out of the top five.
        val host = take("ann@example.com", listOf(5, 2, 4, 1, 3, 3, 4, 2))
        val strengths = TestBackend.backend().accounts().find("ann@example.com").user().path("strengths")
        assertEquals(listOf("kindness", "gratitude", "humor", "hope", "curiosity"), strengths.map { it.path("name").asText() })
        assertEquals(4.5, strengths[0].path("score").asDouble(), 0.01)
        val shown = host.screenText()
        assertTrue(shown, shown.contains("#1 Kindness"))
        assertEquals(View.VISIBLE, host.view(R.id.strength_assessment_result_download_button).visibility)
        assertEquals(View.GONE, host.view(R.id.strength_assessment_result_unlock_button).visibility)
        // Back from the result closes the assessment: the start page is not drawn over the result.
        host.back()
        assertFalse(host.screenText(), host.screenText().contains("#strength_assessment_take_continue_button"))
        // The result finished the activity, so AppHost has popped it from its stack.
        assertTrue(host.activities().none { it is StrengthAssessmentActivity })
    }

    @Test
    fun aGuestSeesOnlyTheFirstStrengthAndUnlockOpensThePaywall() {
        // No member call is made here, so this user is a guest. Curiosity gets (5+5)/2=5, and
        // every other strength gets 1.
        val host = take("gus@example.com", listOf(1, 5, 1, 1, 1, 1, 1, 5))
        val strengths = TestBackend.backend().accounts().find("gus@example.com").user().path("strengths")
        assertEquals(listOf("curiosity", "cs_locked", "cs_locked", "cs_locked", "cs_locked"), strengths.map { it.path("name").asText() })
        assertEquals(View.VISIBLE, host.view(R.id.strength_assessment_result_unlock_button).visibility)
        host.click(R.id.strength_assessment_result_unlock_button)
        // The paywall is matched by class simple name.
        assertEquals("SubscriptionActivity", host.current()!!.javaClass.simpleName)
    }
}
