/*
 * Runs the happiness quiz screen: it takes presenter callbacks and shows the questions in a
 * ViewPager, with an optional intro page first. The assessment's question groups are flattened
 * into one page list. Each selected answer is stored by question id; an answer on the last page
 * sends the whole map to the presenter, and on any other page the pager moves on after 250 ms. The
 * progress indicator comes from the host activity in onCreateView, so it must be set before any
 * presenter callback uses it. Completion swaps in the result fragment.
 */
package com.zenvilor.happinessassessment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.assessment.widget.AssessmentDisclaimerView
import com.zenvilor.assessment.widget.QuestionPagerAdapter
import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.common.widget.viewpager.TextPageIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happinessassessment.model.Assessment
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentQuizPresenter
import com.zenvilor.happinessassessment.widget.HappinessAssessmentPageIndicator
import com.zenvilor.happinessassessment.widget.HappinessAssessmentPagerAdapter
import com.zenvilor.happinessassessment.widget.QuestionItem
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TrackingUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HappinessAssessmentQuizFragment :
    Hilt_HappinessAssessmentQuizFragment<HappinessAssessmentQuizView, HappinessAssessmentQuizPresenter>(),
    HappinessAssessmentQuizView {

    @BindView(R.id.happiness_assessment_quiz_viewpager)
    lateinit var questionViewPager: ViewPager

    @BindView(R.id.happiness_assessment_graphic_page_indicator)
    lateinit var graphicPageIndicator: HappinessAssessmentPageIndicator

    @BindView(R.id.happiness_assessment_text_page_indicator)
    lateinit var textPageIndicator: TextPageIndicator

    @BindView(R.id.happiness_assessment_connector_line)
    lateinit var pageIndicatorLine: View

    @BindView(R.id.happiness_assessment_prev_button)
    lateinit var prevButton: View

    @BindView(R.id.happiness_assessment_next_button)
    lateinit var nextButton: View

    @BindView(R.id.happiness_assessment_disclaimer)
    lateinit var disclaimerView: AssessmentDisclaimerView

    /**
     * Created once per fragment instance; its pages are filled only in onAssessmentLoaded.
     */
    private val questionAdapter = HappinessAssessmentPagerAdapter()

    /**
     * True when page 0 is an intro rather than a question; checkForProgressVisibility reads it to
     * hide the indicator, connector line and prev button on that page.
     */
    private var introQuestion = false
    /**
     * Maps question id to answer id; answering the same question again overwrites the earlier
     * answer, and the map is sent whole once the last page is answered.
     */
    private val answers = mutableMapOf<Int, Int>()

    lateinit var progressIndicator: ProgressIndicator

    override fun getLayoutRes(): Int {
        return R.layout.happiness_assessment_quiz_fragment
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The host activity must implement ProgressIndicatorProvider, otherwise this cast throws
        // ClassCastException.
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViewPager()
        // Kept hidden until onAssessmentLoaded has pages to show, then revealed with a transition.
        view.visibility = View.INVISIBLE
        A11YUtil.adjustTouchArea(prevButton)
        A11YUtil.adjustTouchArea(nextButton)
    }

    override fun onUserLoaded(user: User) {
        disclaimerView.setDisclaimer(user.hideAssessmentConfidential(), user.assessmentConfidential())
    }

    override fun onAssessmentLoaded(assessment: Assessment) {
        progressIndicator.stop()

        // The delayed transition must begin before the visibility change so the reveal is
        // animated.
        TransitionManager.beginDelayedTransition(view as ViewGroup)
        view?.visibility = View.VISIBLE

        introQuestion = assessment.intro != null
        graphicPageIndicator.setSkipFirstPage(introQuestion)
        // For example, groups [[a, b], [c]] give pages a, b, c without an intro, and intro, a, b,
        // c (count 4) with one.
        if (assessment.intro == null) {
            questionAdapter.setItems(
                assessment.questions.flatten().mapIndexed { _, question ->
                    return@mapIndexed QuestionItem(question = question)
                }
            )
        } else {
            questionAdapter.setItems(
                listOf(
                    QuestionItem(
                        intro = assessment.intro
                    )
                ) +
                assessment.questions.flatten().mapIndexed { _, question ->
                    return@mapIndexed QuestionItem(question = question)
                }
            )
        }
        // Applies the page-0 visibility rule once the pages are in place.
        checkForProgressVisibility()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onCanceled() {
        activity?.finish()
        progressIndicator.stop()
    }

    override fun onCompleted() {
        progressIndicator.stop()
        // Does nothing when the fragment has no fragmentManager.
        fragmentManager?.beginTransaction()
                ?.replace(
                        R.id.happiness_assessment_fragment_container,
                        HappinessAssessmentResultFragment()
                )
                ?.commit()
    }

    @OnClick(R.id.happiness_assessment_prev_button)
    fun onPrevClick() {
        // Going back one page does not change any stored answer.
        questionViewPager.setCurrentItem(questionViewPager.currentItem - 1, true)
        checkForProgressVisibility()
    }

    private fun checkForProgressVisibility() {
        // The same condition applies to all three views, so they are hidden only on an intro page
        // at position 0.
        graphicPageIndicator.visibility = if (introQuestion && (questionViewPager.currentItem == 0)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        pageIndicatorLine.visibility = if (introQuestion && (questionViewPager.currentItem == 0)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
        prevButton.visibility = if (introQuestion && (questionViewPager.currentItem == 0)) {
            View.INVISIBLE
        } else {
            View.VISIBLE
        }
    }

    private fun setupViewPager() {
        questionViewPager.adapter = questionAdapter
        val context = requireContext()
        // Font scaling or touch exploration switches to the text page indicator and hides the
        // graphic indicator and line; otherwise the graphic indicator is shown.
        if (A11YUtil.isFontScalingEnabled(context) || A11YUtil.isTouchExplorationEnabled(context)) {
            pageIndicatorLine.visibility = View.GONE
            textPageIndicator.visibility = View.VISIBLE
            graphicPageIndicator.visibility = View.GONE
            textPageIndicator.setViewPager(questionViewPager)
        } else {
            pageIndicatorLine.visibility = View.VISIBLE
            textPageIndicator.visibility = View.GONE
            graphicPageIndicator.visibility = View.VISIBLE
            graphicPageIndicator.setViewPager(questionViewPager)
        }
        questionViewPager.addOnPageChangeListener(object :
            ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Pages are looked up by a tag equal to their position, so the adapter's pages
                // must carry that tag for focus to move to the new question.
                val view: View = questionViewPager.findViewWithTag(position)
                A11YUtil.requestAccessibilityFocus(view.findViewById<View>(R.id.happiness_assessment_quiz_page_question))
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Touch paging is allowed only when the scroll is idle; the answer and next
                // handlers disable it before their delayed move, and it comes back once the move
                // settles.
                questionViewPager.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
            }
        })
        questionAdapter.onQuestionListener = object : QuestionPagerAdapter.OnQuestionListener {
            override fun onPreviousQuestion() {
            }

            override fun onNextQuestion() {
                // Locks paging during the 250 ms delay so a swipe cannot race the automatic
                // advance.
                questionViewPager.isEnabled = false
                questionViewPager.postDelayed(
                    {
                        questionViewPager.setCurrentItem(questionViewPager.currentItem + 1, true)
                        checkForProgressVisibility()
                    },
                    250
                )
            }

            override fun onAnswerSelected(questionId: Int, answerId: Int, selected: Boolean) {
                questionViewPager.isEnabled = false
                // Only the selected answer id is stored; the selected flag is not read.
                answers[questionId] = answerId
                when (questionId) {
                    1 -> TrackingUtil.trackEvent("LI_HA1")
                    2 -> TrackingUtil.trackEvent("LI_HA2")
                    3 -> TrackingUtil.trackEvent("LI_HA3")
                }
                // With 4 pages, an answer on index 3 submits; an answer on indices 0 to 2 advances
                // instead.
                if (questionViewPager.currentItem == questionAdapter.count - 1) {
                    presenter.sendAnswers(answers)
                } else {
                    questionViewPager.postDelayed(
                        {
                            questionViewPager.setCurrentItem(questionViewPager.currentItem + 1, true)
                        },
                        250
                    )
                }
            }
        }
    }
}
