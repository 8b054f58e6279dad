/*
 * Quiz screen of the work assessment. Once the presenter delivers the user and the questions, it
 * pages through them, records one answer per question id, and moves on after each choice. When
 * every question is answered and the last page is showing, it hands a copy of the answers to the
 * presenter, and onCompleted then replaces the whole flow with the results. The paging buttons and
 * the page indicator follow the current page.
 */
package com.zenvilor.workassessment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.assessment.widget.AssessmentDisclaimerView
import com.zenvilor.assessment.widget.QuestionPagerAdapter
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.viewpager.TextPageIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.workassessment.model.Question
import com.zenvilor.workassessment.presenter.WorkAssessmentQuizPresenter
import com.zenvilor.workassessment.widget.WorkAssessmentPageIndicator
import com.zenvilor.workassessment.widget.WorkAssessmentPagerAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The questions, one page each. Choosing an answer moves on; the answer to the last question
 * sends them all, and the scores follow.
 */
@AndroidEntryPoint
class WorkAssessmentQuizFragment :
    Hilt_WorkAssessmentQuizFragment<WorkAssessmentQuizView?, WorkAssessmentQuizPresenter>(),
    WorkAssessmentQuizView {

    @BindView(R.id.work_assessment_quiz_disclaimer)
    lateinit var disclaimerView: AssessmentDisclaimerView

    @BindView(R.id.work_assessment_quiz_prev_button)
    lateinit var prevButton: ImageView

    @BindView(R.id.work_assessment_quiz_next_button)
    lateinit var nextButton: ImageView

    @BindView(R.id.work_assessment_quiz_viewpager)
    lateinit var questionViewPager: ViewPager

    @BindView(R.id.work_assessment_quiz_text_page_indicator)
    lateinit var textPageIndicator: TextPageIndicator

    @BindView(R.id.work_assessment_quiz_graphic_page_indicator)
    lateinit var graphicPageIndicator: WorkAssessmentPageIndicator

    private val questionAdapter = WorkAssessmentPagerAdapter()
    /**
     * Maps each question id to the chosen answer id. Choosing again overwrites the entry, so the
     * size counts distinct answered questions.
     */
    private val answers = mutableMapOf<Int, Int>()
    /**
     * Empty until onAssessmentLoaded. onNextClick looks up the current page's question here.
     */
    private var questions: List<Question> = emptyList()

    lateinit var progressIndicator: ProgressIndicator

    override fun getLayoutRes(): Int = R.layout.work_assessment_quiz_fragment

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The host must implement ProgressIndicatorProvider, as WorkAssessmentActivity2 does, or
        // this cast throws.
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        questionViewPager.adapter = questionAdapter
        val context = requireContext()
        // The text indicator is used when fonts are scaled or touch exploration is on, and the
        // graphic one otherwise. Only the visible indicator is attached to the pager.
        if (A11YUtil.isFontScalingEnabled(context) || A11YUtil.isTouchExplorationEnabled(context)) {
            textPageIndicator.visibility = View.VISIBLE
            graphicPageIndicator.visibility = View.GONE
            textPageIndicator.setViewPager(questionViewPager)
        } else {
            textPageIndicator.visibility = View.GONE
            graphicPageIndicator.visibility = View.VISIBLE
            graphicPageIndicator.setViewPager(questionViewPager)
        }
        questionViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                updateButtons()
            }
        })
        questionAdapter.onQuestionListener = object : QuestionPagerAdapter.OnQuestionListener {
            override fun onPreviousQuestion() {
                onPrevClick()
            }

            override fun onNextQuestion() {
                onNextClick()
            }

            // The selected flag is not consulted. Example with five questions: picking an answer
            // on page 4 with all five ids answered sends the answers. On any other page, the pager
            // moves on 250 ms later, provided the current question is answered.
            override fun onAnswerSelected(questionId: Int, answerId: Int, selected: Boolean) {
                answers[questionId] = answerId
                if (answers.size == questions.size && questionViewPager.currentItem == questionAdapter.count - 1) {
                    // toMap hands over a copy, so later choices do not change what was sent.
                    presenter.sendAnswers(answers.toMap())
                } else {
                    questionViewPager.postDelayed({ onNextClick() }, 250)
                }
            }
        }
        A11YUtil.adjustTouchArea(prevButton)
        A11YUtil.adjustTouchArea(nextButton)
        // The view stays hidden until onAssessmentLoaded shows it.
        view.visibility = View.INVISIBLE
    }

    override fun onAssessmentLoaded(user: User, questions: List<Question>) {
        progressIndicator.stop()
        // The view may already be gone, hence the safe call.
        view?.visibility = View.VISIBLE
        disclaimerView.setDisclaimer(user.hideAssessmentConfidential(), user.assessmentConfidential())
        this.questions = questions
        questionAdapter.setItems(questions)
        // No page-change event fires for the first page, so the buttons are set here once the
        // items exist.
        updateButtons()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    /** The scores replace the questions; back from them closes the assessment. */
    override fun onCompleted() {
        progressIndicator.stop()
        val manager = parentFragmentManager
        // A null name with the inclusive flag pops every back-stack entry, so no earlier screen of
        // the flow remains beneath the results.
        manager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        manager.beginTransaction()
            .replace(R.id.work_assessment_fragment_container, WorkAssessmentResultFragment())
            .commit()
    }

    @OnClick(R.id.work_assessment_quiz_prev_button)
    fun onPrevClick() {
        if (questionViewPager.currentItem > 0) {
            questionViewPager.setCurrentItem(questionViewPager.currentItem - 1, true)
        }
    }

    /** Moves on only past a question that has its answer. */
    @OnClick(R.id.work_assessment_quiz_next_button)
    fun onNextClick() {
        val current = questionViewPager.currentItem
        // Example: on page 0 with question 0's id answered, the pager moves to page 1. On the last
        // page, or with a page count of 1 or less, the first test fails before questions is
        // indexed.
        if (current < questionAdapter.count - 1 && answers.containsKey(questions[current].id)) {
            questionViewPager.setCurrentItem(current + 1, true)
        }
    }

    private fun updateButtons() {
        val current = questionViewPager.currentItem
        // INVISIBLE rather than GONE keeps each button's space in the layout.
        prevButton.visibility = if (current > 0) View.VISIBLE else View.INVISIBLE
        nextButton.visibility = if (current < questionAdapter.count - 1) View.VISIBLE else View.INVISIBLE
    }
}
