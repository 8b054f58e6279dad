package com.zenvilor.posts.activities.quiz.view

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.zenvilor.base.BaseFragment
import com.zenvilor.common.entities.poster.QuizQuestion
import com.zenvilor.happifyinc.R
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil

/**
 * Shows whether the chosen answer of a question was right, the right answer when it was not, and
 * the question's explanation; its button goes on to the next question or, after the last one,
 * completes the quiz.
 */
class QuizResultsFragment : BaseFragment() {

    /**
     * Implemented by the parent fragment that runs the questions.
     */
    interface OnResultAction {
        fun onChangeQuestion()
        fun zenvilorItClick()
    }

    @BindView(R.id.poster_quiz_results_answer_container)
    lateinit var answerContainer: ViewGroup

    @BindView(R.id.poster_quiz_results_answer_text)
    lateinit var answerTextView: TextView

    @BindView(R.id.poster_quiz_results_answer_icon)
    lateinit var checkIcon: ImageView

    @BindView(R.id.poster_quiz_results_correct_answer_label)
    lateinit var textLabelView: TextView

    @BindView(R.id.poster_quiz_results_correct_answer)
    lateinit var correctAnswerView: TextView

    @BindView(R.id.poster_quiz_results_description)
    lateinit var descriptionView: TextView

    @BindView(R.id.poster_quiz_results_button)
    lateinit var button: Button

    /**
     * The id of the answer chosen for [question].
     */
    var answerId: Int = 0

    /**
     * True after the quiz's last question: the button then completes the quiz.
     */
    var lastQuestion: Boolean = false

    var multiQuiz: Boolean = false

    lateinit var question: QuizQuestion

    override fun getLayoutRes(): Int = R.layout.poster_quiz_results_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The parent fragment must implement OnResultAction, or this cast throws.
        val resultAction = parentFragment as OnResultAction
        val correct = question.correctAnswerId == answerId
        val chosen = question.answers().firstOrNull { it.id() == answerId }
        val right = question.answers().firstOrNull { it.id() == question.correctAnswerId }

        answerTextView.text = chosen?.let { HtmlUtil.htmlWithLinksToText(it.answerText()) }
        checkIcon.setImageResource(if (correct) R.drawable.icon_check_mark else R.drawable.icon_close_vector)
        checkIcon.contentDescription = getString(
            if (correct) R.string.poster_activity_quiz_correct else R.string.poster_activity_quiz_incorrect
        )
        answerContainer.isSelected = correct

        // The right answer is spelled out only after a wrong one.
        textLabelView.visibility = if (correct) View.GONE else View.VISIBLE
        correctAnswerView.visibility = if (correct) View.GONE else View.VISIBLE
        correctAnswerView.text = right?.let { HtmlUtil.htmlWithLinksToText(it.answerText()) }

        val explanation = if (correct) question.correctAnswer() else question.incorrectAnswer()
        descriptionView.text = HtmlUtil.htmlWithLinksToText(explanation.orEmpty())

        if (lastQuestion) {
            button.setText(if (multiQuiz) R.string.poster_activity_quiz_finish else R.string.poster_activity_quiz_zenvilor_it)
            button.setOnClickListener { resultAction.zenvilorItClick() }
        } else {
            button.setText(R.string.poster_activity_quiz_next_question)
            button.setOnClickListener { resultAction.onChangeQuestion() }
        }
        A11YUtil.requestAccessibilityFocus(answerTextView)
    }
}
