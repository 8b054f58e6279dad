/*
 * Fills the closing screen of a track from `data`, which must be set before `onViewCreated`: the
 * title, an optional HTML description, a partner logo, button labels and an optional cash-reward
 * line. The main button sends `DialogAnswer.End()` and the decline button sends
 * `DialogAnswer.Simple("decline")` to the activity, which must implement `OnDialogAnswer` or the
 * cast fails. The header is marked as a heading and is given accessibility focus each time the
 * fragment starts.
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
import com.zenvilor.util.A11YUtil
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.ImageService
import com.squareup.phrase.Phrase

class DialogTrackEndFragment : BaseFragment() {

  @BindView(R.id.dialog_track_end_button)
  lateinit var button: Button

  @BindView(R.id.dialog_track_decline_button)
  lateinit var declineButton: Button

  @BindView(R.id.dialog_track_end_description)
  lateinit var description: TextView

  @BindView(R.id.dialog_track_end_header)
  lateinit var headerView: TextView

  @BindView(R.id.dialog_track_end_partner)
  lateinit var partnerLogo: ImageView

  @BindView(R.id.dialog_track_end_earn_cash)
  lateinit var earnCash: TextView

  lateinit var data: DialogTrack

  override fun getLayoutRes() = R.layout.dialog_track_end_fragment

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    headerView.text = data.title
    data.description?.let {
      // Line breaks become HTML first, so that the HTML-to-text step keeps them along with any
      // links.
      description.text = HtmlUtil.htmlWithLinksToText(HtmlUtil.convertLineBreaksToHtml(it), 0)
    }
    // The logo is shown and downloaded only when a URL is present; otherwise it keeps the
    // visibility set in the layout.
    if (!data.partnerLogo.isNullOrEmpty()) {
      partnerLogo.visibility = View.VISIBLE
      ImageService.downloadInto(data.partnerLogo, partnerLogo)
    }
    button.setOnClickListener { (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.End()) }
    if (!data.buttonText.isNullOrEmpty()) {
      button.text = data.buttonText
    } else {
      // Without custom text, only turn 1 keeps the layout's own label; turn 2 or a null turn shows
      // the shared "continue" string.
      if (data.turnNumber == null || data.turnNumber != 1) {
        button.text = getString(com.zenvilor.uplift.R.string.all_continue)
      }
    }
    // The decline text is assigned even when the button is hidden.
    declineButton.visibility = if (data.declineButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
    declineButton.text = data.declineButtonText
    declineButton.setOnClickListener { (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple("decline")) }
    if (data.rewardsValue != null) {
      earnCash.visibility = View.VISIBLE
      // `rewardsValue` fills the "dollar" placeholder; the line stays in its layout state when
      // there is no reward.
      earnCash.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_complete_message).put("dollar", data.rewardsValue!!).format()
    }

    A11YUtil.markAsHeading(headerView)
  }

  override fun onStart() {
    super.onStart()
    A11YUtil.requestAccessibilityFocus(headerView)
  }
}
