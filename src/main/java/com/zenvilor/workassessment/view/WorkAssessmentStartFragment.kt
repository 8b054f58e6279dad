/*
 * Welcome screen of the work assessment. It logs a welcome event on a fresh creation and shows a
 * cash-reward line when the loaded user qualifies. On agreement it replaces itself with the
 * disclaimer and keeps itself on the back stack.
 */
package com.zenvilor.workassessment.view

import android.os.Bundle
import android.view.View
import android.widget.TextView
import butterknife.BindView
import butterknife.OnClick
import com.squareup.phrase.Phrase
import com.zenvilor.happifyinc.R
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.workassessment.presenter.WorkAssessmentIntroPresenter
import dagger.hilt.android.AndroidEntryPoint

/** The welcome screen of the work assessment; agreeing goes on to the disclaimer. */
@AndroidEntryPoint
class WorkAssessmentStartFragment :
    Hilt_WorkAssessmentStartFragment<WorkAssessmentIntroView, WorkAssessmentIntroPresenter>(),
    WorkAssessmentIntroView {

    @BindView(R.id.work_assessment_welcome_cash_reward)
    lateinit var cashRewardMessage: TextView

    @BindView(R.id.work_assessment_welcome_header_text)
    lateinit var headerTextView: TextView

    override fun getLayoutRes(): Int = R.layout.work_assessment_welcome_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A restored fragment has saved state, so the event is logged once per fresh visit and not
        // again after recreation.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("wh_assess_welcome")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        A11YUtil.markAsHeading(headerTextView)
    }

    /** The cash reward is shown while the user's rewards still pay out. */
    override fun onUserLoaded(user: User) {
        val reward = user.cashReward()
        // Example: an assessment reward of 5, with earnings anything but false, shows the line
        // with 5 in the dollar slot. A reward of 0, earnings of false, or no reward at all hides
        // it.
        if (reward != null && reward.earnings() != false && reward.assessment() > 0) {
            cashRewardMessage.visibility = View.VISIBLE
            cashRewardMessage.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_message)
                .put("dollar", reward.assessment())
                .format()
        } else {
            cashRewardMessage.visibility = View.GONE
        }
    }

    @OnClick(R.id.work_assessment_welcome_agree_button)
    fun onAgreeClick() {
        // The back-stack entry lets the host's back handling pop back to this screen.
        parentFragmentManager.beginTransaction()
            .replace(R.id.work_assessment_fragment_container, WorkAssessmentIntroFragment())
            .addToBackStack("WorkAssessmentIntroFragment")
            .commit()
    }
}
