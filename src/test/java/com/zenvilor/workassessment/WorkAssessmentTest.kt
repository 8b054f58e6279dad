/*
 * Walks WorkAssessmentActivity2 from its welcome through the quiz pager to the results, reading
 * the outcome from the screen text. For dismissal it reads the account record the test backend
 * keeps. One test checks the four scores and their order; the other checks that back steps through
 * the pages and that only leaving the welcome records a dismissal.
 */
package com.zenvilor.workassessment

import android.content.Intent
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.after
import com.zenvilor.labs.answer
import com.zenvilor.testing.AppHost
import com.zenvilor.testing.TestBackend
import com.zenvilor.workassessment.view.WorkAssessmentActivity2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The work assessment from its welcome to the scores the stand-in gives. */
@RunWith(RobolectricTestRunner::class)
class WorkAssessmentTest {

    private fun open(): AppHost {
        TestBackend.signIn("ann@example.com")
        return AppHost.launch(Intent(RuntimeEnvironment.getApplication(), WorkAssessmentActivity2::class.java))
    }

    @Test
    fun theAnswersComeBackAsFourScoresHighestFirstWithTheirExplanation() {
        val host = open()
        host.click(R.id.work_assessment_welcome_agree_button)
            .click(R.id.work_assessment_before_quiz_continue)
        // Two questions a scale: social, optimism, engagement, effectiveness; answers are 1 to 5.
        for (index in listOf(4, 4, 0, 0, 2, 2, 3, 4)) {
            // Each index picks a choice by position; the pairs (4,4), (0,0), (2,2) and (3,4) fit
            // the scores below as index sums over 8: 8/8 gives 100, 0 gives 0, 4/8 gives 50 and
            // 7/8, 87.5, shows as 88.
            host.answer(R.id.work_assessment_quiz_viewpager, index)
        }
        val scores = host.screenText()
        val order = listOf("Social connection: 100", "Effectiveness: 88", "Engagement: 50", "Optimism: 0")
        order.forEach { assertTrue(scores, scores.contains(it)) }
        // Sorting the expected lines by where they appear on screen must leave them unchanged,
        // which proves highest-first order.
        assertEquals(order, order.sortedBy { scores.indexOf(it) })

        host.click(R.id.work_assessment_result_explain_button)
        assertTrue(host.screenText().contains("You get things done well and on time."))
        // The first back closes the explanation and returns to the scores; the second leaves the
        // activity.
        host.back()
        assertTrue(host.screenText().contains("Social connection: 100"))
        host.back()
        assertTrue(host.current() == null || host.current()!!.isFinishing)
    }

    @Test
    fun leavingTheWelcomeDismissesTheAssessmentButBackFromTheQuestionsOnlyStepsBack() {
        val host = open()
        host.click(R.id.work_assessment_welcome_agree_button)
            .click(R.id.work_assessment_before_quiz_continue)
        host.answer(R.id.work_assessment_quiz_viewpager, 1)
        // Back from a question steps back to the page before the quiz rather than leaving.
        host.back()
        assertTrue(host.screenText().contains("Before you start"))
        // after(100) lets 100 ms pass before the account is read, so a dismissal sent on this back
        // would have arrived.
        host.back().after(100)
        val account = TestBackend.backend().accounts().find("ann@example.com")
        assertFalse(account.user().has("work_assessment_dismissed_at"))

        // Only this back, from the welcome, records the dismissal and ends the activity.
        host.back()
        assertTrue(account.user().has("work_assessment_dismissed_at"))
        // path(...).asBoolean(true) defaults to true, so the flag must be stored as false for this
        // to pass.
        assertFalse(account.user().path("work_assessment_launch").asBoolean(true))
        assertTrue(host.current() == null)
    }
}
