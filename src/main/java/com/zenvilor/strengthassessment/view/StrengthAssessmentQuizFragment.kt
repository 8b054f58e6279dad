/*
 * Runs the strengths quiz in a ViewPager and sends the collected answers through the presenter.
 * Answers accumulate in a map from question id to answer id as the pager adapter reports each
 * selection. The presenter reports back through onAssessmentLoaded, onProgress, onError and
 * onComplete. These drive the host activity's progress indicator and, on completion, swap in the
 * result fragment with the same retake flag.
 */
package com.zenvilor.strengthassessment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.zenvilor.assessment.widget.AssessmentDisclaimerView
import com.zenvilor.assessment.widget.QuestionPagerAdapter
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.viewpager.TextPageIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.strengthassessment.model.Question
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentQuizPresenter
import com.zenvilor.strengthassessment.widget.QuestionItem
import com.zenvilor.strengthassessment.widget.StrengthAssessmentPageIndicator
import com.zenvilor.strengthassessment.widget.StrengthAssessmentPagerAdapter
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * The strengths questions, one a page: choosing an answer moves on, and the answer on the last page
 * sends them all; the result follows.
 */
@AndroidEntryPoint
class StrengthAssessmentQuizFragment :
    Hilt_StrengthAssessmentQuizFragment<StrengthAssessmentQuizView, StrengthAssessmentQuizPresenter>(),
    StrengthAssessmentQuizView {

    /** Whether the user takes the assessment again. */
    @Arg
    var retake: Boolean = false

    @BindView(R.id.strength_assessment_quiz_viewpager)
    lateinit var questionViewPager: ViewPager

    @BindView(R.id.strength_assessment_quiz_prev_button)
    lateinit var prevButton: ImageView

    @BindView(R.id.strength_assessment_quiz_next_button)
    lateinit var nextButton: ImageView

    @BindView(R.id.strength_assessment_quiz_disclaimer)
    lateinit var disclaimerView: AssessmentDisclaimerView

    @BindView(R.id.strength_assessment_quiz_text_page_indicator)
    lateinit var textPageIndicator: TextPageIndicator

    @BindView(R.id.strength_assessment_quiz_graphic_page_indicator)
    lateinit var graphicPageIndicator: StrengthAssessmentPageIndicator

    /**
     * This is not a bound view; it is taken from the host activity in onCreateView.
     */
    lateinit var progressIndicator: ProgressIndicator

    private val questionAdapter = StrengthAssessmentPagerAdapter()
    /**
     * Maps question id to answer id in the order questions were first answered; choosing again on
     * the same question overwrites its answer.
     */
    private val answers = linkedMapOf<Int, Int>()

    override fun getLayoutRes(): Int = R.layout.strength_assessment_quiz_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host activity must implement ProgressIndicatorProvider, or this cast throws
        // ClassCastException.
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionViewPager.adapter = questionAdapter
        val context = requireContext()
        // When font scaling or touch exploration is on, the text indicator replaces the graphic
        // one; only the visible indicator is attached to the pager.
        if (A11YUtil.isFontScalingEnabled(context) || A11YUtil.isTouchExplorationEnabled(context)) {
            textPageIndicator.visibility = View.VISIBLE
            graphicPageIndicator.visibility = View.GONE
            textPageIndicator.setViewPager(questionViewPager)
        } else {
            textPageIndicator.visibility = View.GONE
            graphicPageIndicator.visibility = View.VISIBLE
            graphicPageIndicator.setViewPager(questionViewPager)
        }
        questionAdapter.onQuestionListener = object : QuestionPagerAdapter.OnQuestionListener {
            override fun onPreviousQuestion() {
                onPrevClick()
            }

            override fun onNextQuestion() {
                onNextClick()
            }

            override fun onAnswerSelected(questionId: Int, answerId: Int, selected: Boolean) {
                // The answer is stored first, so the map that gets sent includes it and
                // onNextClick sees the question as answered.
                answers[questionId] = answerId
                // With five questions, count - 1 is 4: an answer on page 4 sends the whole map,
                // while an answer on any earlier page turns the page instead.
                if (questionViewPager.currentItem == questionAdapter.count - 1) {
                    presenter.sendAnswers(answers)
                } else {
                    // The 250 ms delay keeps the chosen answer on screen before the page turns;
                    // onNextClick then finds the question answered and moves on.
                    questionViewPager.postDelayed({ onNextClick() }, 250)
                }
            }
        }
        // Shown once the questions are in.
        view.visibility = View.INVISIBLE
    }

    override fun onAssessmentLoaded(user: User, questions: List<Question>) {
        // Stops the progress indicator and reveals the view that was hidden in onViewCreated.
        progressIndicator.stop()
        view?.visibility = View.VISIBLE
        // Both the disclaimer text and whether to hide it come from the user.
        disclaimerView.setDisclaimer(user.hideAssessmentConfidential(), user.assessmentConfidential())
        questionAdapter.setItems(questions.map { QuestionItem(it) })
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onComplete() {
        progressIndicator.stop()
        // A null name with POP_BACK_STACK_INCLUSIVE pops every back stack entry, so no earlier
        // screen of the flow stays on the back stack behind the result.
        fragmentManager?.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        // The result replaces the quiz in the activity's container and receives the retake flag
        // through its builder.
        fragmentManager?.beginTransaction()
            ?.replace(R.id.strength_assessment_fragment_container, StrengthAssessmentResultFragmentBuilder(retake).build())
            ?.commit()
    }

    @OnClick(R.id.strength_assessment_quiz_prev_button)
    fun onPrevClick() {
        // On the first page the target is -1, which ViewPager clamps to 0, so the page stays where
        // it is.
        questionViewPager.setCurrentItem(questionViewPager.currentItem - 1, true)
    }

    /** Moves on only past an answered question. */
    @OnClick(R.id.strength_assessment_quiz_next_button)
    fun onNextClick() {
        val position = questionViewPager.currentItem
        // For example, with five questions on page 2, the pager moves to page 3 only if page 2's
        // question id already has an answer; on page 4 it never moves.
        if (position < questionAdapter.count - 1 && answers.containsKey(questionAdapter.getItem(position).question.id)) {
            questionViewPager.setCurrentItem(position + 1, true)
        }
    }
}
