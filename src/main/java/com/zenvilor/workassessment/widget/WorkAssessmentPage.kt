/*
 * Displays one work assessment question with its answers and forwards answer taps, tagged with the
 * question id, to the page's question listener. Construction inflates the layout, binds the views
 * and attaches a WorkAnswerAdapter. setItem then refills the same page for each question, so it
 * clears the previous question's state there.
 */
package com.zenvilor.workassessment.widget

import android.content.Context
import android.text.method.ScrollingMovementMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.assessment.widget.AnswerAdapter
import com.zenvilor.assessment.widget.QuestionPage
import com.zenvilor.common.widget.recyclerview.SpaceItemDecoration
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.workassessment.model.Question

class WorkAssessmentPage @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : QuestionPage(context, attrs, defStyleAttr) {
    private val answersAdapter = WorkAnswerAdapter()

    @BindView(R.id.work_assessment_quiz_page_question)
    lateinit var question: TextView

    @BindView(R.id.work_assessment_quiz_page_answers_recyclerview)
    lateinit var answerRecyclerView: RecyclerView

    init {
        LayoutInflater.from(context).inflate(
            R.layout.work_assessment_quiz_page, this
        )
        ButterKnife.bind(this)

        answerRecyclerView.adapter = answersAdapter
        answerRecyclerView.addItemDecoration(
            SpaceItemDecoration(
                0,
                resources.getDimensionPixelSize(R.dimen.all_default_margin), 0,
                1
            )
        )
        // With font scaling on and touch exploration off, the question text scrolls inside its
        // view and auto-size is turned off. Large text is then scrolled rather than shrunk.
        if (A11YUtil.isFontScalingEnabled(getContext()) && !A11YUtil.isTouchExplorationEnabled(
                getContext()
            )
        ) {
            question.movementMethod = ScrollingMovementMethod()
            TextViewCompat.setAutoSizeTextTypeWithDefaults(
                question,
                TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE
            )
        }
    }

    fun setItem(item: Question) {
        // Selection is cleared before the new list is submitted so rows bound for this question
        // start unselected.
        answersAdapter.selection = RecyclerView.NO_POSITION
        question.text = item.question.trim()
        // Returns the question text to its top when the page is reused after being scrolled.
        question.scrollTo(0, 0)
        answersAdapter.submitList(item.answers.map {
            WorkAnswerAdapter.Item(
                it.id,
                it.value,
                it.answer
            )
        })
        // The listener is replaced on every call so it captures the current question's id rather
        // than an earlier one.
        answersAdapter.setOnAnswerSelectedListener(object : AnswerAdapter.OnAnswerSelectedListener {
            override fun onAnswerSelected(answerId: Int, selected: Boolean) {
                onQuestionListener?.onAnswerSelected(item.id, answerId, selected)
            }
        })
    }
}
