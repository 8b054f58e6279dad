/*
 * Inflates the strengths quiz page layout into this view and fills it for each question through
 * setItem. The answers go to a StrengthAnswerAdapter, whose selection listener forwards each
 * choice, tagged with the shown question's id, to the onQuestionListener inherited from
 * QuestionPage.
 */
package com.zenvilor.strengthassessment.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvilor.assessment.widget.AnswerAdapter
import com.zenvilor.assessment.widget.QuestionPage
import com.zenvilor.happifyinc.R

/** A strengths question and its answers; choosing one reports it for the question shown. */
class StrengthAssessmentPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QuestionPage(context, attrs, defStyleAttr) {

    private val questionTextView: TextView
    private val answersRecyclerView: RecyclerView
    private val answersAdapter = StrengthAnswerAdapter()

    init {
        FrameLayout.inflate(context, R.layout.strength_assessment_quiz_page, this)
        questionTextView = findViewById(R.id.strength_assessment_quiz_page_question)
        answersRecyclerView = findViewById(R.id.strength_assessment_quiz_page_answers)
        answersRecyclerView.adapter = answersAdapter
    }

    fun setItem(item: QuestionItem) {
        questionTextView.text = item.question.question.trim()
        // Clears any answer highlighted for the page's previous question before the new list
        // arrives.
        answersAdapter.selection = RecyclerView.NO_POSITION
        answersAdapter.submitList(item.question.answers.map { StrengthAnswerAdapter.Item(it.value, it.answer) })
        // Replaced on every setItem, so the captured item matches the question on screen. If no
        // onQuestionListener is set, choices are dropped.
        answersAdapter.setOnAnswerSelectedListener(object : AnswerAdapter.OnAnswerSelectedListener {
            override fun onAnswerSelected(answerId: Int, isSelected: Boolean) {
                onQuestionListener?.onAnswerSelected(item.question.id, answerId, isSelected)
            }
        })
    }
}
