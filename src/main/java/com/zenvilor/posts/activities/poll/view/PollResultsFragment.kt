/*
 * Shows the outcome page after a poll answer: it fills the title, question, closing text, tinted
 * skill icon and results widget from `activityModel`, then lets the user confirm. The confirm
 * button builds a completed copy of the model once and hands it to the parent fragment through
 * `OnGamePollAction`. The parent must implement that interface, and `activityModel` must be
 * assigned before `onActivityCreated` runs.
 */
package com.zenvilor.posts.activities.poll.view

import android.content.res.ColorStateList
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.widget.ImageViewCompat
import butterknife.BindView
import butterknife.OnClick
import com.zenvilor.base.BaseFragment
import com.zenvilor.common.entities.ActivityPermission
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.poster.PollCompletion
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.poll.widget.PollResultsView
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.TextViewUtil

class PollResultsFragment : BaseFragment() {

    @BindView(R.id.poster_poll_results_title) lateinit var titleView: TextView
    @BindView(R.id.poster_poll_results_subtitle) lateinit var subtitleView: TextView
    @BindView(R.id.poster_poll_results_description) lateinit var descriptionView: TextView
    @BindView(R.id.poster_poll_results) lateinit var pollResultsView: PollResultsView
    @BindView(R.id.poster_poll_results_button) lateinit var button: Button
    @BindView(R.id.poster_poll_results_skill_icon) lateinit var skillIcon: ImageView

    /**
     * Needs a poll status with a chosen answer and a non-null finish HTML, as `onCompleteClick`
     * and `onActivityCreated` use `!!` on them.
     */
    lateinit var activityModel: ActivityStatus

    private lateinit var onGamePollAction: OnGamePollAction

    /**
     * Stops repeated taps from sending a second completion; after the first click every later one
     * is ignored.
     */
    private var completed: Boolean = false

    @OnClick(R.id.poster_poll_results_button)
    fun onCompleteClick() {
        if (!completed) {
            completed = true
            // The chosen answer was stored by the parent in `onAnswer` before this page was built.
            val pollCompletion = PollCompletion.create(activityModel.pollStatus()!!.chosenAnswer()!!.id)
            val pollStatus = activityModel.pollStatus()!!.toBuilder().pollCompletion(pollCompletion).build()
            // The completed copy marks the activity as doing and completed, sets `FOLLOWERS`
            // permission, clears tips and attaches the completion.
            activityModel = activityModel.toBuilder().doing(true).completed(true).permission(ActivityPermission.FOLLOWERS).tips(emptyList()).pollStatus(pollStatus).build()
            onGamePollAction.onComplete(activityModel)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Throws `ClassCastException` if the parent fragment does not implement
        // `OnGamePollAction`.
        onGamePollAction = parentFragment as OnGamePollAction
        val color = ColorStateList.valueOf(SkillUtil.colorIntBySkillId(context, activityModel.detail().skillId()))
        skillIcon.setImageResource(SkillUtil.iconBySkillId(activityModel.detail().skillId()))
        ImageViewCompat.setImageTintList(skillIcon, color)
        titleView.text = activityModel.detail().name()
        subtitleView.text = HtmlUtil.htmlWithLinksToText(activityModel.pollStatus()!!.poll().question().questionText())
        TextViewUtil.setText(descriptionView, HtmlUtil.htmlWithLinksToText(activityModel.pollStatus()!!.poll().finishHtml()!!))
        // Screen readers get the cite-link form of the same finish HTML, not the visible text.
        descriptionView.contentDescription = HtmlUtil.htmlWithCiteLinksToText(context, activityModel.pollStatus()!!.poll().finishHtml()!!)
        pollResultsView.prepareResultsForCurrentSession(activityModel)
        button.contentDescription = getString(R.string.poster_zenvilor_it)
        // Moves accessibility focus to the title so that reading starts at the top of the results.
        A11YUtil.requestAccessibilityFocus(titleView)
    }

    override fun getLayoutRes(): Int = R.layout.poster_poll_results_fragment

    interface OnGamePollAction {

        fun onComplete(activityModel: ActivityStatus)
    }
}
