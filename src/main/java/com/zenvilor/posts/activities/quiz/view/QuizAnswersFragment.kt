/*
 * Turns the answers of a quiz question into a column of buttons and fades them in one after
 * another. Each button carries its answer id as a tag and an accessibility description with its
 * position. The first click on any button is forwarded to the parent fragment along with the
 * question. question must be assigned before the view is created, and the parent fragment must
 * implement OnAnswerClickAction.
 */
package com.zenvilor.posts.activities.quiz.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import butterknife.BindView

import com.zenvilor.base.BaseFragment
import com.zenvilor.common.entities.poster.QuizAnswer
import com.zenvilor.common.entities.poster.QuizQuestion
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.AnimUtil
import com.zenvilor.util.HtmlUtil
import com.squareup.phrase.Phrase

/**
 * Class that shows the answers for the current {@link QuizQuestion}
 */
class QuizAnswersFragment : BaseFragment() {

    /**
     * The duration of each answer's show animation
     */
    private var animationDuration: Long = 0

    /**
     * The click listener to be used
     */
    private lateinit var answerClickAction: OnAnswerClickAction

    /**
     * Flag to indicate if the answers button should accept clicks
     */
    private var enableButtons = true

    @BindView(R.id.poster_quiz_answers_container)
    lateinit var answersContainer: LinearLayout

    /**
     * The question to be displayed
     */
    lateinit var question: QuizQuestion

    /**
     * Interface used to propagate the click inside the fragment
     */
    interface OnAnswerClickAction {
        fun onAnswer(question: QuizQuestion, answerId: Int)
    }

    override fun onViewCreated(itemView: View, savedInstanceState: Bundle?) {
        super.onViewCreated(itemView, savedInstanceState)
        // The cast throws if there is no parent fragment or it does not implement the interface.
        answerClickAction = parentFragment as OnAnswerClickAction
        animationDuration = resources.getInteger(R.integer.answer_button_show_duration).toLong()

        // Clearing first keeps child index i in line with answer index i, which showAnswers relies
        // on.
        answersContainer.removeAllViews()
        for (answer in question.answers()) {

            val button = LayoutInflater.from(context)
                    .inflate(R.layout.all_quiz_button, answersContainer, false) as Button

            button.isClickable = false
            // The answer id stored here is read back as an Int in the click listener.
            button.tag = answer.id()
            button.text = HtmlUtil.htmlWithLinksToText(answer.answerText())
            // Buttons start fully transparent, and showAnswers animates them into view.
            button.alpha = 0f

            // Adds the position after the visible text. For example, the second of four answers
            // gets number 2 and count 4.
            val answerContentDescription = StringBuilder(button.text)
            answerContentDescription.append(Phrase.from(resources.getString(R.string.all_number_of_count))
                    .put("number", question.answers().indexOf(answer) + 1)
                    .put("count", question.answers().size)
                    .format())

            button.contentDescription = answerContentDescription

            button.setOnClickListener {
                // All buttons share this flag and nothing shown resets it, so only the first click
                // across the whole list reaches the parent.
                if(enableButtons) {
                    enableButtons = false
                    answerClickAction.onAnswer(question, it.tag as Int)
                }
            }

            A11YUtil.markViewAsVisible(button)
            answersContainer.addView(button)
        }
        showAnswers()
    }

    /**
     * Launches an animation to show the answer buttons
     */
    private fun showAnswers() {
        // Each button's delay grows with its index. With three answers the delays are 300, 600 and
        // 900, so the buttons appear in order from the top.
        for (i in 0 until question.answers().size) {
            val button = answersContainer.getChildAt(i)
            AnimUtil.bounceShowView(button, animationDuration, (i + 1) * DELAY_DURATION).start()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.poster_quiz_answers_fragment
    }

    companion object {
        private const val DELAY_DURATION = 300
    }
}
