/*
 * Runs a paged onboarding questionnaire: questions reach the pager adapter through
 * onQuestionsLoaded, each selection is recorded in answersMap, and the answers go to the presenter
 * from the next button, the adapter's next-question callback or the early-exit answer. The
 * presenter's progress, error and completion callbacks drive the progress indicator, and
 * completion returns RESULT_OK and closes the screen. The page listener and the answer listener
 * share the pager's enabled flag: a single-choice answer turns it off, and it comes back on only
 * when scrolling settles to idle.
 */
package com.zenvilor.tracks.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import butterknife.BindView
import com.zenvilor.assessment.widget.AssessmentDisclaimerView
import com.zenvilor.assessment.widget.QuestionPagerAdapter
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.partners.model.PartnerSpace
import com.zenvilor.registration.view.RegistrationActivity
import com.zenvilor.tracks.model.Question
import com.zenvilor.tracks.widget.TracksAssessmentPagerAdapter
import com.zenvilor.util.TrackingUtil
import com.viewpagerindicator.PageIndicator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TracksAssessmentActivity : Hilt_TracksAssessmentActivity(), TracksAssessmentView {

  @BindView(R.id.toolbar) lateinit var toolbar: Toolbar

  @BindView(R.id.tracks_assessment_root_container) lateinit var rootContainer: ViewGroup
  @BindView(R.id.tracks_assessment_question_viewpager) lateinit var questionViewPager: ViewPager
  @BindView(R.id.tracks_assessment_page_indicator) lateinit var questionPageIndicator:
          PageIndicator
  @BindView(R.id.tracks_assessment_progress_indicator) lateinit var progressIndicator:
          ProgressIndicator
  @BindView(R.id.tracks_assessment_prev_button) lateinit var prevButton: View
  @BindView(R.id.tracks_assessment_next_button) lateinit var nextButton: View
  @BindView(R.id.tracks_assessment_next_line) lateinit var nextPlaceholder: View
  @BindView(R.id.tracks_assessment_disclaimer) lateinit var disclaimerView: AssessmentDisclaimerView
  /**
   * Read from the launching intent in onCreate and false when the extra is absent.
   */
  private var fromTracks = false

  /**
   * Map of question ID and set of user answers
   */
  private val answersMap = mutableMapOf<String, Pair<Set<Int>, Boolean>>()

  override fun getLayoutRes(): Int = R.layout.tracks_assessment_activity

  /**
   * setupViewPager attaches this adapter, and onQuestionsLoaded fills its items.
   */
  private val questionAdapter = TracksAssessmentPagerAdapter()

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    fromTracks = intent.getBooleanExtra(EXTRA_FROM_TRACKS, false)
    toolbar.title = getString(R.string.registration_getting_started)
    toolbar.setNavigationIcon(R.drawable.icon_arrow_back_vector)
    toolbar.setNavigationOnClickListener { finish() }
    // The back button and placeholder stay hidden until onQuestionsLoaded shows them, so they
    // can't be pressed before any page exists.
    prevButton.visibility = View.INVISIBLE
    nextPlaceholder.visibility = View.INVISIBLE

    setupViewPager()

    // onPageSelected shows this button only on the last page, and it sends whatever answersMap
    // holds at that moment.
    nextButton.setOnClickListener {
      presenter.sendAnswers(answersMap)
    }

    // On the first page, back closes the screen; otherwise it animates one page back, and answers
    // already given stay in answersMap.
    prevButton.setOnClickListener {
      if (questionViewPager.currentItem == 0) {
        finish()
      } else {
        questionViewPager.setCurrentItem(questionViewPager.currentItem - 1, true)
      }
    }
  }

  @Suppress("DEPRECATION")
  override fun onActivityResult(
          requestCode: Int,
          resultCode: Int,
          data: Intent?
  ) {
    super.onActivityResult(requestCode, resultCode, data)
    // Coming back from registration with its request code restarts at the first page, whatever the
    // result code.
    if (requestCode == RegistrationActivity.REQUEST_CODE) {
      questionViewPager.currentItem = 0
    }
  }

  override fun onError(error: Throwable) {
    progressIndicator.stop(true)
  }

  override fun onProgress() {
    progressIndicator.start()
  }

  override fun onComplete() {
    progressIndicator.stop()
    // The result is set before finish so the caller receives RESULT_OK.
    setResult(Activity.RESULT_OK)
    finish()
    TrackingUtil.trackOnboardingEvent("BP_TR_Comp")
  }

  override fun onQuestionsLoaded(questions: List<Question>) {
    progressIndicator.stop()
    TrackingUtil.trackOnboardingEvent("BP_TR1")
    // Animates the back button and placeholder appearing; the event name matches what
    // onPageSelected sends for position 0.
    TransitionManager.beginDelayedTransition(rootContainer)
    prevButton.visibility = View.VISIBLE
    nextPlaceholder.visibility = View.VISIBLE
    questionAdapter.items = questions
  }

  override fun onPartnerSpaceLoaded(partnerSpace: PartnerSpace) {
    disclaimerView.setDisclaimer(partnerSpace.hideAssessmentConfidential,
      partnerSpace.assessmentConfidential)
  }

  private fun setupViewPager() {
    questionViewPager.adapter = questionAdapter
    questionPageIndicator.setViewPager(questionViewPager)
    questionViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
      override fun onPageSelected(position: Int) {
        // With 5 questions, only position 4 shows the next button; every other page shows the
        // placeholder.
        if (position == (questionAdapter.count - 1)) {
          nextButton.visibility = View.VISIBLE
          nextPlaceholder.visibility = View.INVISIBLE
        } else {
          nextButton.visibility = View.INVISIBLE
          nextPlaceholder.visibility = View.VISIBLE
        }
        // Tracking runs on AsyncTask's background executor so the page change isn't held up;
        // position 2 sends "BP_TR3".
        AsyncTask.execute {
          TrackingUtil.trackOnboardingEvent("BP_TR${position + 1}")
        }
      }

      override fun onPageScrollStateChanged(state: Int) {
        // Enabled only while idle, which also undoes the disabling done when an answer is chosen.
        questionViewPager.isEnabled = state == ViewPager.SCROLL_STATE_IDLE
      }
    })

    questionAdapter.setOnQuestionListener(object : QuestionPagerAdapter.OnQuestionListener {
      override fun onNextQuestion() {
        // Swiping is disabled until the next idle scroll state turns it back on.
        questionViewPager.isEnabled = false
        presenter.sendAnswers(answersMap)
      }

      override fun onAnswerSelected(
              questionId: Int,
              answerId: Int,
              selected: Boolean
      ) {
        val questionKey = questionId.toString()
        // Reads the question on the page being shown, so the answer is assumed to belong to that
        // page; its multipleChoice flag picks how the map is updated.
        val question = (questionAdapter.getItem(
                questionViewPager.currentItem) as Question)
        if (!question.multipleChoice) {
          // A single choice replaces any earlier answer with a one-element set marked false.
          answersMap[questionKey] = (setOf(answerId) to false)
          questionViewPager.isEnabled = false
        } else {
          // For multiple choice, selecting 2, then 3, then clearing 2 leaves {3} paired with true;
          // infix to binds looser than + and -, so the pair holds the updated set.
          val currentSelectedAnswers = answersMap[questionKey]?.first ?: setOf()
          if (selected) {
            answersMap[questionKey] = currentSelectedAnswers + answerId to true
          } else {
            answersMap[questionKey] = currentSelectedAnswers - answerId to true
          }
        }

        // Answering 0 on this question sends the answers at once and skips the rest. Any other
        // single-choice answer moves to the next page after 250 ms, so the selection shows
        // before the page slides.
        if (questionId == SECOND_FROM_LAST_ID && answerId == 0) {
          // Runs after the map update, so this answer of 0 is included in what is sent.
          presenter.sendAnswers(answersMap)
        } else if (!question.multipleChoice) {
          questionViewPager.postDelayed({
            questionViewPager.setCurrentItem(questionViewPager.currentItem + 1, true)
          }, 250)
        }
      }

      // Left empty: moving back is handled only by the back button.
      override fun onPreviousQuestion() {
      }
    })
  }

  companion object {
    const val EXTRA_FROM_TRACKS = "extra_from_tracks"

    /**
     * ID of the question after which an answer of 0 sends the answers right away
     */
    const val SECOND_FROM_LAST_ID = 16

    /**
     * JvmStatic lets Java call newIntent on the class directly; fromTacks defaults to false and is
     * stored under EXTRA_FROM_TRACKS.
     */
    @JvmStatic
    fun newIntent(
            context: Context,
            fromTacks: Boolean = false
    ) = Intent(context, TracksAssessmentActivity::class.java)
            .putExtra(EXTRA_FROM_TRACKS, fromTacks)
  }
}
