/*
 * Shows one assessment question as a page: HTML question text above a list of answers, plus a next
 * button and a hint that appear only for multiple-choice questions. setItem fills the page and
 * connects the answer adapter and the next button to onQuestionListener from QuestionPage. Each
 * selection is tagged with the question's id. Views are bound in init, so setItem may run any time
 * after construction.
 */
package com.zenvilor.tracks.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView
import butterknife.ButterKnife

import com.zenvilor.assessment.widget.AnswerAdapter
import com.zenvilor.assessment.widget.QuestionPage
import com.zenvilor.assessment.widget.QuestionPagerAdapter
import com.zenvilor.happifyinc.R
import com.zenvilor.tracks.model.Question

class TracksAssessmentPage @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : QuestionPage(context, attrs, defStyleAttr) {
    @BindView(R.id.tracks_assessment_page_answers)
    lateinit var answersRecyclerView: RecyclerView

    @BindView(R.id.tracks_assessment_page_multiple_choice_hint)
    lateinit var multipleChoiceHint: TextView

    @BindView(R.id.tracks_assessment_page_next_button)
    lateinit var nextQuestionButton: Button

    @BindView(R.id.tracks_assessment_page_question)
    lateinit var questionText: TextView

    /**
     * One adapter per page; each setItem call submits a fresh list to it instead of creating a new
     * adapter.
     */
    private val answersAdapter = TracksAnswerAdapter()

    init {
        isEnabled = false
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        LayoutInflater.from(context).inflate(R.layout.tracks_assessment_page, this)
        ButterKnife.bind(this)

        // Tells the RecyclerView that its own size does not depend on its adapter's contents.
        answersRecyclerView.setHasFixedSize(true)
        answersRecyclerView.adapter = answersAdapter
    }

    fun setItem(item: Question) {
        questionText.requestFocus()
        // Trims before parsing, so surrounding whitespace in the source never reaches the text.
        questionText.text = HtmlCompat.fromHtml(item.question.trim(), HtmlCompat.FROM_HTML_MODE_COMPACT)
        answersAdapter.submitList(item.answers.map {
            // Every row gets the question's multipleChoice flag, so all answers of one question
            // share the same mode.
            AnswerItem(it.value, it.answer, item.multipleChoice)
        })
        // Replaced on every call. The listener captures item, so selections report the latest
        // question's id; if onQuestionListener is null, selections are dropped.
        answersAdapter.setOnAnswerSelectedListener(object : AnswerAdapter.OnAnswerSelectedListener {
            override fun onAnswerSelected(answerId: Int, selected: Boolean) {
                onQuestionListener?.onAnswerSelected(item.id, answerId, selected)
            }
        })

        if (!item.multipleChoice) {
            nextQuestionButton.visibility = View.GONE
            multipleChoiceHint.visibility = View.GONE
        } else {
            nextQuestionButton.visibility = View.VISIBLE
            multipleChoiceHint.visibility = View.VISIBLE
        }
        // Does nothing while onQuestionListener is null.
        nextQuestionButton.setOnClickListener { onQuestionListener?.onNextQuestion() }
    }
}
