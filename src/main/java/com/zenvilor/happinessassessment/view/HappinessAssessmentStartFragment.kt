/*
 * Shows the intro screen for an assessment. A progress indicator runs from view creation until the
 * presenter delivers the user and any prior results through onUserLoaded. That method picks the
 * layout variant, the optional cash reward line and the dialog to launch. The dialog id is kept in
 * a field and read only when the continue button is tapped. The dialog's result then either swaps
 * in the result fragment or closes the host activity.
 */
package com.zenvilor.happinessassessment.view

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import butterknife.BindView
import butterknife.OnClick

import com.zenvilor.common.widget.ProgressIndicator
import com.zenvilor.happifyinc.R
import com.zenvilor.happinessassessment.model.HappinessHcpResults
import com.zenvilor.happinessassessment.model.HappinessResults
import com.zenvilor.happinessassessment.presenter.HappinessAssessmentStartPresenter
import com.zenvilor.happinessassessment.widget.TemperatureGraphGroup
import com.zenvilor.happinessassessment.widget.TemperatureGraphValue
import com.zenvilor.labs.model.DialogMode
import com.zenvilor.labs.view.DialogActivity
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.IntentUtil
import com.zenvilor.util.TrackingUtil
import com.zenvilor.util.resolveColorAttribute
import com.squareup.phrase.Phrase

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HappinessAssessmentStartFragment :
    Hilt_HappinessAssessmentStartFragment<HappinessAssessmentStartView, HappinessAssessmentStartPresenter>(),
    HappinessAssessmentStartView {

    @BindView(R.id.happiness_assessment_start_message)
    lateinit var message: TextView

    @BindView(R.id.happiness_assessment_start_icon)
    lateinit var icon: View

    @BindView(R.id.happiness_assessment_start_divider)
    lateinit var divider: View

    @BindView(R.id.happiness_assessment_progress_indicator)
    lateinit var progress: ProgressIndicator

    @BindView(R.id.happiness_assessment_hcp_graph)
    lateinit var hcpGraph: TemperatureGraphGroup

    @BindView(R.id.happiness_assessment_start_heading_image)
    lateinit var headingImage: View

    @BindView(R.id.happiness_assessment_start_heading_text)
    lateinit var heading: TextView

    @BindView(R.id.happiness_assessment_cash_reward)
    lateinit var cashRewardMessage: TextView

    /**
     * Set in onUserLoaded. It stays null before that, or when neither results object carries a
     * dialog, and in both cases onContinueClick does nothing.
     */
    private var dialogId: String? = null

    override fun getLayoutRes() = R.layout.happiness_assessment_start_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The event is tracked only on first creation, so recreation from saved state does not log
        // it again.
        if (savedInstanceState == null) {
            TrackingUtil.trackEvent("LI_HA_INT")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress.start()

        // The heading text may contain line breaks, so screen readers get the same text on one
        // line with spaces instead.
        heading.contentDescription = heading.text.toString().replace('\n', ' ')
        A11YUtil.markAsHeading(heading)
    }

    override fun onUserLoaded(
        user: User,
        happinessResults: HappinessResults?,
        happinessHcpResults: HappinessHcpResults?
    ) {
        progress.stop()
        val assessmentReward = user.cashReward()?.assessment()
        // the reward text is filled in only when earnings are not explicitly disabled
        val showCashReward = assessmentReward != null && user.cashReward()?.earnings() != false
        // Visible only when a reward exists, earnings are not false, and either the launch flag is
        // set or no completion date exists. For example, a reward with null earnings, an earlier
        // completion and no launch flag gives GONE.
        cashRewardMessage.visibility =
            if (showCashReward && (user.happinessAssessmentLaunch() || user.happinessAssessmentCompletedAt() == null)) View.VISIBLE else View.GONE

        // HCP results take precedence whenever they are non-null, even if their dialog is null.
        // happinessResults is consulted only when the HCP results are null.
        val dialog =
            if (happinessHcpResults == null) happinessResults?.dialog else happinessHcpResults.dialog
        dialogId = dialog?.dialogId

        // Text is filled only on launch or before any completion, matching the visibility set
        // above.
        if (showCashReward && (user.happinessAssessmentLaunch() || user.happinessAssessmentCompletedAt() == null)) {
            // The !! relies on showCashReward having already required assessmentReward to be
            // non-null.
            cashRewardMessage.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_message)
                .put("dollar", assessmentReward!!)
                .format()
        }

        //if the assessment is an HCP one (PHQ9 GAD7) the UI shows a hcp graph.
        if (user.assessmentName() == "PHQ9 + GAD7") {
            message.text = getString(R.string.ha_hcp_greeting_info)
            hcpGraph.visibility = View.VISIBLE

            val context = requireContext()
            heading.setTextColor(context.resolveColorAttribute(R.attr.textColorAccent2))
            heading.typeface = Typeface.DEFAULT_BOLD
            // The same top margin is applied to both the heading and the message in this variant.
            val topMargin = resources.getDimensionPixelOffset(com.intuit.sdp.R.dimen._26sdp)

            // The params are assigned back so the view picks up the changed margin. The cast
            // throws if the parent is not a ConstraintLayout.
            var params = heading.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = topMargin
            heading.layoutParams = params

            params = message.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = topMargin
            message.layoutParams = params

            // The graph receives two fixed values here, not values taken from the user or the
            // results.
            hcpGraph.setValues(
                TemperatureGraphValue(value = 5),
                TemperatureGraphValue(value = 20)
            )

        } else {
            //otherwise a standard happiness assessment is done
            icon.visibility = View.VISIBLE
            divider.visibility = View.VISIBLE
            headingImage.visibility = View.VISIBLE
        }

        // This check runs after the branch above, so for this assessment type it overrides the
        // message set by either branch as well as the heading. It is independent of
        // assessmentName, so both can apply.
        if (user.assessmentType() == "insomnia_sleep_assessment") {
            message.text = getString(R.string.ha_greeting_info_sleep)
            heading.text = getString(R.string.ha_greeting_time_for_happiness_sleep)
        }
    }

    @OnClick(R.id.happiness_assessment_start_continue_button)
    fun onContinueClick() {
        // Without a dialog id, tapping continue has no effect.
        dialogId?.let {
            startActivityForResult(
                Intent(
                    DialogActivity.dialog(
                        requireContext(),
                        it,
                        DialogMode.SCHEDULED_ASSESSMENT
                    )
                ),
                RC_DIALOG
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the dialog request opens the result fragment in the container. Any
        // other request code or result, including a cancel, finishes the host activity.
        if (requestCode == RC_DIALOG && resultCode == Activity.RESULT_OK) {
            parentFragmentManager.beginTransaction()
                .replace(
                    R.id.happiness_assessment_fragment_container,
                    HappinessAssessmentResultFragment()
                )
                .commit()
        } else {
            requireActivity().finish()
        }
    }

    companion object {
        /**
         * Generated once, when the companion is initialized, and shared by every instance of this
         * fragment.
         */
        val RC_DIALOG = IntentUtil.generateRequestCode()
    }
}
