/*
 * Fills the opening screen of a track from `data`, which must be set before `onViewCreated`: a
 * header with title and image, an optional HTML description, a partner logo and the button label.
 * Pressing the button sends `DialogAnswer.Simple("intro")` to the activity, which must implement
 * `OnDialogAnswer`. A cash-reward message appears only on the first turn.
 */
package com.zenvilor.labs.view.fragments.track

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import butterknife.BindView
import com.zenvilor.base.BaseFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogAnswer
import com.zenvilor.labs.model.OnDialogAnswer
import com.zenvilor.labs.widget.DialogHeaderTrack
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.ImageService
import com.squareup.phrase.Phrase

class DialogTrackIntroFragment : BaseFragment() {

  @BindView(R.id.dialog_track_intro_button)
  lateinit var button: Button

  @BindView(R.id.dialog_track_intro_description)
  lateinit var description: TextView

  @BindView(R.id.dialog_track_intro_header)
  lateinit var headerView: DialogHeaderTrack

  @BindView(R.id.dialog_track_intro_partner)
  lateinit var partnerLogo: ImageView

  @BindView(R.id.dialog_track_earn_cash)
  lateinit var earnCash: TextView

  lateinit var data: DialogTrack

  override fun getLayoutRes() = R.layout.dialog_track_intro_fragment

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    headerView.setTitle(data.title)
    headerView.setImage(data.imageUrl)
    data.description?.let {
      // Line breaks are converted to HTML before rendering, so they survive alongside the links.
      description.text = HtmlUtil.htmlWithLinksToText(HtmlUtil.convertLineBreaksToHtml(it), 0)
    }
    // The logo view is revealed and fetched only for a non-empty URL.
    if (!data.partnerLogo.isNullOrEmpty()) {
      partnerLogo.visibility = View.VISIBLE
      ImageService.downloadInto(data.partnerLogo, partnerLogo)
    }
    button.setOnClickListener { (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple("intro")) }
    if (!data.buttonText.isNullOrEmpty()) {
      button.text = data.buttonText
    } else {
      // Only turn 1 keeps the layout's label when `buttonText` is empty; any other turn, or a null
      // turn, gets "continue".
      if (data.turnNumber == null || data.turnNumber != 1) {
        button.text = getString(com.zenvilor.uplift.R.string.all_continue)
      }
    }
    // Unlike the end screen, the reward appears only on turn 1; turn 2 with a reward set leaves it
    // hidden.
    if (data.turnNumber != null && data.turnNumber == 1 && data.rewardsValue != null) {
      earnCash.visibility = View.VISIBLE
      earnCash.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_message).put("dollar", data.rewardsValue!!).format()
    }
  }

  override fun onStart() {
    super.onStart()
    // Focus is requested in `onStart`, so the header is announced again each time the fragment
    // becomes visible.
    headerView.accessibilityFocus()
  }
}
