/*
 * Shows one step of a quiz as either an intro with a continue button or a question with a
 * selectable answer list. setItem picks the mode, swaps which control is visible, and wires the
 * taps to the inherited onQuestionListener. One adapter lives for the life of the page and gets a
 * new list on each call. Every call also scrolls the list back to its first row shortly afterward.
 */
package com.zenvilor.happinessassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.assessment.widget.AnswerAdapter
import com.zenvilor.assessment.widget.QuestionPage
import com.zenvilor.happifyinc.R

class HappinessAssessmentPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QuestionPage(context, attrs, defStyleAttr) {


    @BindView(R.id.happiness_assessment_quiz_page_question)
    lateinit var questionTextView: TextView

    @BindView(R.id.happiness_assessment_quiz_page_answers_recyclerview)
    lateinit var answersRecyclerView: RecyclerView

    @BindView(R.id.happiness_assessment_quiz_page_continue)
    lateinit var continueButton: Button

    /**
     * Created once and reused, so each question replaces the adapter's list rather than building a
     * new adapter.
     */
    private val answersAdapter: HappinessAnswerAdapter = HappinessAnswerAdapter()

    init {
        FrameLayout.inflate(context, R.layout.happiness_assessment_quiz_page, this)
        ButterKnife.bind(this)
        // Must follow the bind call, since the recycler view field is lateinit until then.
        answersRecyclerView.adapter = answersAdapter
    }

    fun setItem(item: QuestionItem) {
        // Intro is checked first, so an item with both an intro and a question shows only the
        // intro. With neither, the views keep their previous text and visibility and only the
        // scroll below runs.
        if (item.intro != null) {
            questionTextView.text = item.intro.text.trim()
            continueButton.visibility = View.VISIBLE
            answersRecyclerView.visibility = View.GONE
            continueButton.setOnClickListener {
                // The continue button only advances; if no listener is set, the tap does nothing.
                onQuestionListener?.onNextQuestion()
            }
        } else if (item.question != null) {
            questionTextView.text = item.question.question.trim()
            continueButton.visibility = View.GONE
            answersRecyclerView.visibility = View.VISIBLE
            // Each answer becomes an adapter item carrying its value and its text.
            val items = item.question.answers.map {
                HappinessAnswerAdapter.Item(it.value, it.answer)
            }
            answersAdapter.submitList(items)
            // The listener is replaced on every call, so selections are always reported against
            // the id of the question currently shown, with the selected flag passed through as
            // given.
            answersAdapter.setOnAnswerSelectedListener(object : AnswerAdapter.OnAnswerSelectedListener {
                override fun onAnswerSelected(answerId: Int, isSelected: Boolean) {
                    onQuestionListener?.onAnswerSelected(item.question.id, answerId, isSelected)
                }
            })
        }

        // Runs 250 ms later, even for intros where the list is hidden. The cast throws if the
        // layout sets a manager other than a LinearLayoutManager.
        answersRecyclerView.postDelayed({
            (answersRecyclerView.layoutManager as LinearLayoutManager).scrollToPosition(0)
        }, 250)
    }
}
