/*
 * Shows the final reporter step, with a skill heading, a smiles picker, a followers switch and a
 * submit button, and passes the user's choices to the presenter. onActivityCreated wires the
 * listeners and calls presenter.getData with activityStatus. The view methods below receive
 * results: setTitle and setData fill the controls, and onActivityCompleted or onActivitySaved end
 * the flow. A back press hands the current switch and smiles state to presenter.previousStage.
 * Errors and progress go to the parent fragment when it is a ReporterView.
 */
package com.zenvilor.posts.activities.reporter.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.SwitchCompat
import butterknife.BindView
import com.zenvilor.common.entities.ActivityStatus
import com.zenvilor.common.entities.ActivityStatusResponse
import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.reporter.presenter.ReporterSubmitCommunityPresenter
import com.zenvilor.posts.activities.reporter.widget.SmilesPosterView
import com.zenvilor.posts.view.PosterLauncherActivity
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.SkillUtil
import com.zenvilor.util.resolveColorAttribute
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ReporterSubmitCommunityFragment : Hilt_ReporterSubmitCommunityFragment<ReporterSubmitCommunityView, ReporterSubmitCommunityPresenter>(), ReporterSubmitCommunityView {
  @BindView(R.id.reporter_community_skill_icon)
  lateinit var skillIconView: ImageView

  @BindView(R.id.reporter_community_skill)
  lateinit var skillTitleView: TextView

  @BindView(R.id.reporter_community_tips_title)
  lateinit var tipTitleView: TextView

  @BindView(R.id.reporter_community_smiles)
  lateinit var smilesView: SmilesPosterView

  @BindView(R.id.reporter_community_switch)
  lateinit var followersSwitch: SwitchCompat

  @BindView(R.id.reporter_community_button)
  lateinit var zenvilorItButton: TextView
  /**
   * Must be assigned before onActivityCreated, which reads it both for the button label and for
   * presenter.getData; otherwise a lateinit access exception is thrown.
   */
  lateinit var activityStatus: ActivityStatus

  /**
   * If the parent does not implement ReporterView, the safe cast yields null and the error is
   * silently dropped; onProgress behaves the same way.
   */
  override fun onError(error: Throwable) {
    (parentFragment as? ReporterView)?.onError(error)
  }

  override fun onProgress() {
    (parentFragment as? ReporterView)?.onProgress()
  }

  override fun onAttach(context: Context) {
    super.onAttach(context)

    // Registered with this fragment as lifecycle owner, so the callback is removed with it; it
    // starts enabled, so it intercepts back presses.
    requireActivity().onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
      override fun handleOnBackPressed() {
        presenter.previousStage(followersSwitch.isChecked, smilesView.state)
        // After handing off the state, the callback stays enabled only while the presenter reports
        // activityCompleting; otherwise it disables itself so the next back press reaches the
        // default handling.
        this.isEnabled = presenter.activityCompleting
      }
    })
  }

  override fun getLayoutRes() = R.layout.poster_reporter_submit_community_fragment

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)

    if (activityStatus.completed()) {
      zenvilorItButton.text = getString(R.string.poster_save_changes)
    }

    // The button starts with a disabled-state description; the smiles listener below switches to
    // the plain description and the inverse text color once a state change is reported.
    zenvilorItButton.contentDescription = getString(R.string.poster_zenvilor_it) + getString(R.string.a11y_disabled)
    smilesView.setOnChangeStateListener {
      zenvilorItButton.setTextColor(requireContext().resolveColorAttribute(android.R.attr.textColorPrimaryInverse))
      zenvilorItButton.contentDescription = getString(R.string.poster_zenvilor_it)
    }
    zenvilorItButton.setOnClickListener {
      // Saving is attempted only when smilesView reports a selected state; otherwise the click
      // does nothing.
      if (smilesView.checkingForSelectedState()) {
        presenter.saveActivityStatus(followersSwitch.isChecked, smilesView.state)
      }
    }

    presenter.getData(requireActivity(), activityStatus)
  }

  override fun setTitle(skillId: SkillId, skillTitle: String, tipName: String?) {
    val icon = SkillUtil.iconDrawableBySkillId(context, skillId)
    val color = SkillUtil.textColorIntBySkillId(context, skillId)

    skillTitleView.text = HtmlUtil.htmlWithLinksToText(skillTitle, Html.FROM_HTML_MODE_LEGACY)
    skillTitleView.setTextColor(color)

    skillIconView.setImageDrawable(icon)
    // SRC_IN keeps the icon's shape but paints its opaque pixels in the skill color.
    skillIconView.setColorFilter(color, PorterDuff.Mode.SRC_IN)

    tipTitleView.text = tipName
    tipTitleView.setTextColor(color)
  }

  override fun setData(happyFace: Int, canCommunityRead: Boolean, communityText: CharSequence, disableCommunityFeed: Boolean) {
    smilesView.state = happyFace
    followersSwitch.isChecked = canCommunityRead
    followersSwitch.text = communityText
    // The switch is hidden entirely, not just disabled, when the community feed is turned off.
    followersSwitch.visibility = if (!disableCommunityFeed) View.VISIBLE else View.GONE
  }

  override fun previousStage(activityStatus: ActivityStatus) {
    // The animations are in enter, exit, pop-enter, pop-exit order; the replace is not added to
    // the back stack.
    if (!presenter.activityCompleting) {
      requireFragmentManager().beginTransaction()
          .setCustomAnimations(R.anim.slide_right_in, R.anim.slide_right_out, R.anim.slide_left_in, R.anim.slide_left_out)
          .replace(R.id.poster_reporter_fragment, ReporterImageFragmentBuilder(activityStatus).build())
          .commit()
    }
  }

  override fun onActivityCompleted(response: ActivityStatusResponse, status: ActivityStatus) {
    (parentFragment as? ReporterView)?.showCongratsModal(response, status, false)
  }

  override fun onActivitySaved(status: ActivityStatus) {
    // The launcher gets the updated status under ACTIVITY_STATUS with RESULT_OK; the transition
    // override follows finish so the closing slide uses these animations.
    val intent = Intent()
    intent.putExtra(PosterLauncherActivity.ACTIVITY_STATUS, status)
    activity?.setResult(Activity.RESULT_OK, intent)
    activity?.finish()
    activity?.overridePendingTransition(R.anim.slide_right_in, R.anim.slide_right_out)
  }
}
