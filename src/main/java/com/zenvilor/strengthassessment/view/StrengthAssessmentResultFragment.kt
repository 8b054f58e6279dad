/*
 * Shows a user's strength assessment results: the presenter reports progress, errors, share
 * results and the loaded user through the view callbacks, and onUserLoaded builds the screen from
 * that user. Guests see an unlock button that opens the subscription screen, while other members
 * get a report download button and, unless hidden, share buttons. The same ranked strength items
 * feed both the bar chart and the paged detail list, whose prev/next buttons and page listener
 * keep paging controls in step. The toolbar and progress indicator belong to the host activity and
 * are fetched in onCreateView, before onViewCreated and the presenter callbacks use them.
 */
package com.zenvilor.strengthassessment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.viewpager.widget.ViewPager

import butterknife.BindView
import butterknife.OnClick

import com.zenvilor.common.ProgressIndicatorProvider
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.social.model.Share
import com.zenvilor.social.model.ShareResult
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentResultPresenter
import com.zenvilor.strengthassessment.widget.StrengthItem
import com.zenvilor.strengthassessment.widget.StrengthResultChart
import com.zenvilor.strengthassessment.widget.StrengthResultPagerAdapter
import com.zenvilor.strengthassessment.widget.StrengthShareView
import com.zenvilor.subscription.view.SubscriptionActivity
import com.zenvilor.subscription.view.SubscriptionSource
import com.zenvilor.user.model.Membership
import com.zenvilor.user.model.User
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.markAsHeading
import com.zenvilor.util.requestAccessibilityFocus
import com.squareup.phrase.Phrase
import com.viewpagerindicator.PageIndicator

import dagger.hilt.android.AndroidEntryPoint

import java.util.Locale

@AndroidEntryPoint
class StrengthAssessmentResultFragment : StrengthAssessmentResultView, Hilt_StrengthAssessmentResultFragment<StrengthAssessmentResultView, StrengthAssessmentResultPresenter>() {

    @BindView(R.id.strength_assessment_result_heading) lateinit var headerTextView: TextView
    @BindView(R.id.strength_assessment_result_chart) lateinit var barChart: StrengthResultChart
    @BindView(R.id.strength_assessment_result_unlock_button) lateinit var unlockButton: Button
    @BindView(R.id.strength_assessment_result_unlock_message) lateinit var unlockMessage: TextView
    @BindView(R.id.strength_assessment_result_earn_cash) lateinit var earnCashMessage: TextView
    @BindView(R.id.strength_assessment_result_download_button) lateinit var downloadButton: Button
    @BindView(R.id.strength_assessment_result_share_view) lateinit var strengthShareView: StrengthShareView
    @BindView(R.id.strength_assessment_result_viewpager) lateinit var resultViewPager: ViewPager
    @BindView(R.id.strength_assessment_page_indicator) lateinit var resultPageIndicator: PageIndicator
    @BindView(R.id.strength_assessment_result_prev) lateinit var prevButton: View
    @BindView(R.id.strength_assessment_result_next) lateinit var nextButton: View

    /**
     * Assigned in onCreateView from the host activity, which must implement ToolbarProvider or the
     * cast throws ClassCastException.
     */
    lateinit var toolbar: Toolbar
    lateinit var progressIndicator: ProgressIndicator

    private val pagerAdapter = StrengthResultPagerAdapter()
    override fun getLayoutRes(): Int = R.layout.strength_assessment_result_fragment

    /**
     * When true, onUserLoaded never shows the cash reward message, even if the user has an
     * earnable reward.
     */
    var retaking = false

    /**
     * Both casts require the host activity to implement ToolbarProvider and
     * ProgressIndicatorProvider.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        toolbar = (activity as ToolbarProvider).toolbar
        progressIndicator = (activity as ProgressIndicatorProvider).progressIndicator
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On a fresh display the whole view stays hidden until onUserLoaded makes it visible; a
        // view restored from the back stack is shown at once.
        if (!restoredFromBackStack) {
            view.visibility = View.GONE
        }

        headerTextView.markAsHeading()
        toolbar.title = getString(R.string.work_assessment_assessment)
        // Screen readers get the button label in lower case.
        unlockButton.contentDescription = unlockButton.text.toString().lowercase(Locale.getDefault())
        // Line breaks become spaces so the message is read as one sentence.
        unlockMessage.contentDescription = unlockMessage.text.toString().replace("\n".toRegex(), " ")

        strengthShareView.setTwitterOnClickListener { presenter.share(Share.Source.TWITTER) }
        strengthShareView.setFacebookOnClickListener { presenter.share(Share.Source.FACEBOOK) }
        strengthShareView.setPinterestOnClickListener { presenter.share(Share.Source.PINTEREST) }

        resultViewPager.adapter = pagerAdapter
        // Paging starts at position 0, so prev is hidden up front; the listener below keeps both
        // buttons updated after that.
        prevButton.visibility = View.INVISIBLE
        resultViewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Moves accessibility focus to the page view tagged with its position; if no view
                // carries that tag, focus is not moved.
                resultViewPager.findViewWithTag<View>(position)?.requestAccessibilityFocus()
                prevButton.visibility = if (position == 0) View.INVISIBLE else View.VISIBLE
                // For example, with five items the last position is 4, so selecting it hides next
                // while prev stays visible.
                nextButton.visibility = if (position == pagerAdapter.count - 1) View.INVISIBLE else View.VISIBLE
            }
        })
        resultPageIndicator.setViewPager(resultViewPager)
    }

    /**
     * Swaps this fragment for the report in the shared container and adds the swap to the back
     * stack, so Back returns here; with no fragment manager nothing happens.
     */
    fun onDownloadClick() {
        fragmentManager
                ?.beginTransaction()
                ?.replace(
                        R.id.strength_assessment_fragment_container,
                        StrengthAssessmentReportFragment()
                )
                ?.addToBackStack(null)
                ?.commit()
    }

    override fun onError(error: Throwable) {
        progressIndicator.stop()
    }

    override fun onProgress() {
        progressIndicator.start()
    }

    override fun onUserLoaded(user: User) {
        progressIndicator.stop()
        view?.visibility = View.VISIBLE
        // The membership value tags whichever tracking event the chosen button sends.
        val params = mapOf("member_status" to user.membership().toString())

        if (user.membership() == Membership.GUEST) {
            unlockButton.visibility = View.VISIBLE
            downloadButton.visibility = View.GONE
            unlockMessage.visibility = View.VISIBLE
            strengthShareView.visibility = View.GONE
            unlockButton.setOnClickListener {
                onUnlockClick()
                TrackingUtil.trackEvent("cs_complete_unlock_bc", params)
            }
        } else {
            unlockButton.visibility = View.GONE
            unlockMessage.visibility = View.GONE
            downloadButton.visibility = View.VISIBLE
            downloadButton.setOnClickListener {
                onDownloadClick()
                TrackingUtil.trackEvent("cs_complete_download_bc", params)
            }
            // A null hideSocialButtons counts as false, so the share buttons stay visible.
            strengthShareView.visibility = if (user.hideSocialButtons() == true) View.GONE else View.VISIBLE
        }

        // Number is the 1-based rank from list order; the third strength gets 3. The id comes from
        // the strength's hashCode, so equal strengths share an id.
        val items = user.strengths()?.mapIndexed { index, strength ->
            StrengthItem.builder()
                    .id(strength.hashCode())
                    .name(strength.name())
                    .number(index + 1)
                    .score(strength.score().toFloat())
                    .strength(strength.strength())
                    .description(strength.description())
                    .build()
        }

        // If the user has no strengths, the chart and pager keep whatever items they already had.
        if (items != null) {
            barChart.setItems(items)
            pagerAdapter.setItems(items)
        }

        // Keeping every page attached lets the page listener's tag lookup find any page's view.
        resultViewPager.offscreenPageLimit = pagerAdapter.count

        val cashReward = user.cashReward()
        // Only an explicit false from earnings() blocks the message; null counts as earnable.
        // Nothing here hides the message once shown.
        if (cashReward != null && cashReward.earnings() != false && !retaking) {
            earnCashMessage.visibility = View.VISIBLE
            earnCashMessage.text = Phrase.from(context, R.string.cash_reward_assessment_complete_message)
                    .put("dollar", user.cashReward()!!.assessment())
                    .format()
        }
    }

    /**
     * Stops the spinner and hands the result to the share view to present.
     */
    override fun onReportShared(result: ShareResult) {
        progressIndicator.stop()
        strengthShareView.handleShareResult(result)
    }

    @OnClick(R.id.strength_assessment_result_prev)
    fun onPrevButtonClick() {
        // ViewPager clamps the index, so going back from page 0 stays on page 0.
        resultViewPager.setCurrentItem(resultViewPager.currentItem - 1, true)
    }

    @OnClick(R.id.strength_assessment_result_next)
    fun onNextButtonClick() {
        resultViewPager.setCurrentItem(resultViewPager.currentItem + 1, true)
    }

    @OnClick(R.id.strength_assessment_result_unlock_button)
    fun onUnlockClick() {
        // A missing extra or a detached fragment counts as not coming from a track.
        val fromTrack = activity?.intent?.getBooleanExtra("extra_from_track", false) ?: false
        val actName = if (fromTrack) "cs_act_reporter" else "cs_my_strengths_tab"
        // Started through the fragment so the result returns to this fragment with
        // SubscriptionActivity.REQUEST_CODE.
        startActivityForResult(
                SubscriptionActivity.newIntent(activity, actName, SubscriptionSource.STRENGTHS),
                SubscriptionActivity.REQUEST_CODE
        )
    }
}
