/*
 * Shows the intro screen before the strength quiz and picks its heading and first message by
 * whether the host intent has "extra_from_track" set true. onUserLoaded shows a cash reward line
 * only when the user's reward data allows it. Continue replaces this fragment with the quiz on the
 * back stack. The toolbar is taken from the host activity in onCreateView, before onViewCreated
 * sets its title.
 */
package com.zenvilor.strengthassessment.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.common.ToolbarProvider
import com.zenvilor.happifyinc.R
import com.zenvilor.strengthassessment.presenter.StrengthAssessmentTakePresenter
import com.zenvilor.user.model.User
import com.zenvilor.util.A11YUtil
import com.squareup.phrase.Phrase
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class StrengthAssessmentTakeFragment :
    Hilt_StrengthAssessmentTakeFragment<StrengthAssessmentTakeView, StrengthAssessmentTakePresenter>(),
    StrengthAssessmentTakeView {
    override fun getLayoutRes(): Int = R.layout.strength_assessment_take_fragment

    @BindView(R.id.strength_assessment_take_heading)
    lateinit var heading: TextView

    @BindView(R.id.strength_assessment_take_message1)
    lateinit var message1: TextView

    @BindView(R.id.strength_assessment_take_message2)
    lateinit var message2: TextView

    @BindView(R.id.strength_assessment_cash_reward)
    lateinit var cashRewardMessage: TextView

    lateinit var toolbar: Toolbar

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Throws ClassCastException if the host activity is not a ToolbarProvider.
        toolbar = (activity as ToolbarProvider).toolbar
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        toolbar.title = getString(R.string.work_assessment_assessment)
        // Stays false when there is no activity, no intent, or no true extra.
        var isFromTrack = false
        activity?.intent?.let { intent ->
            if (intent.getBooleanExtra("extra_from_track", false)) {
                isFromTrack = true
            }
        }

        // Both branches set heading and message1 together, so they always come from the same pair
        // of strings.
        if (isFromTrack) {
            heading.setText(R.string.cs_take_discover)
            message1.setText(R.string.cs_take_header)
        } else {
            heading.setText(R.string.cs_greeting_photo_text)
            message1.setText(R.string.cs_greeting_label_text)
        }

        // Built from whichever heading text was just set, with newlines read as spaces. The view
        // is then marked as a heading for accessibility services.
        heading.contentDescription = heading.text.toString().replace("\n", " ")
        A11YUtil.markAsHeading(heading)
    }

    @OnClick(R.id.strength_assessment_take_continue_button)
    fun onContinueClick() {
        // false marks a first take rather than a retake.
        fragmentManager?.beginTransaction()
            ?.replace(
                R.id.strength_assessment_fragment_container,
                StrengthAssessmentQuizFragmentBuilder(false).build()
            )
            ?.addToBackStack(null)
            ?.commit()
    }

    override fun onUserLoaded(user: User) {
        // A null earnings value counts as enabled. With an assessment amount and earnings null the
        // line shows, but with earnings false it is hidden.
        val enabled =
            user.cashReward()?.assessment() != null && user.cashReward()?.earnings() != false
        cashRewardMessage.visibility = if (enabled) View.VISIBLE else View.GONE
        if (enabled) {
            // The amount fills the "dollar" key of the template. The !! relies on the non-null
            // check inside enabled.
            val message = Phrase.from(requireContext(), R.string.cash_reward_assessment_message)
                .put("dollar", user.cashReward()?.assessment()!!)
                .format()
            cashRewardMessage.text = message
        }
    }
}
