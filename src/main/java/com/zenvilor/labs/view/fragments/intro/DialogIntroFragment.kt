/*
 * Shows one intro step of a dialog flow from a DialogIntro held in `data`, filling views bound by
 * ButterKnife annotations. onViewCreated sets the header, then shows or hides the description,
 * partner logo, buttons and cash message depending on which optional fields are present. Each user
 * action is sent to the hosting activity, cast to OnDialogAnswer, as End, Simple("intro"),
 * Simple("decline") or Undo.
 */
package com.zenvilor.labs.view.fragments.intro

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
import com.zenvilor.labs.widget.DialogHeaderIntro
import com.zenvilor.util.HtmlUtil
import com.zenvilor.util.ImageService
import com.squareup.phrase.Phrase

class DialogIntroFragment : BaseFragment() {

    @BindView(R.id.dialog_intro_description)
    lateinit var description: TextView
    @BindView(R.id.dialog_intro_header)
    lateinit var headerView: DialogHeaderIntro
    @BindView(R.id.dialog_intro_button)
    lateinit var button: Button
    @BindView(R.id.dialog_intro_decline_button)
    lateinit var declineButton: Button
    @BindView(R.id.dialog_intro_partner)
    lateinit var partnerLogo: ImageView
    @BindView(R.id.dialog_intro_earn_cash)
    lateinit var earnCash: TextView

    /**
     * Must be assigned before onViewCreated reads it; an unassigned lateinit throws on first
     * access.
     */
    lateinit var data: DialogIntro
    /**
     * The header's next button and the main button share this listener, so both send the same
     * answer. The cast throws ClassCastException if the host activity does not implement
     * OnDialogAnswer.
     */
    private val nextListener = View.OnClickListener {
        if(data.endType){
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.End())
        }else{
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple("intro"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerView.setTitle(data.title)
        headerView.makeTitleScrollable(data.accessibilityMode)
        headerView.setImage(data.imageUrl)

        // Passes true only when input has text, so null and "" both give false.
        headerView.setNextButton(!data.input.isNullOrEmpty(), nextListener)
        headerView.setUndoButton(data.undoAvailable) { (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Undo()) }

        // Only null hides the description; an empty string still leaves the view visible.
        description.visibility = if (data.description != null) View.VISIBLE else View.GONE
        if (data.description != null) {
            description.text = HtmlUtil.htmlWithLinksToText(HtmlUtil.convertLineBreaksToHtml(data.description!!), 0)
        }

        // This only ever makes the logo visible, so without a logo the view keeps its layout
        // visibility.
        if (!data.partnerLogo.isNullOrEmpty()) {
            partnerLogo.visibility = View.VISIBLE
            ImageService.downloadInto(data.partnerLogo, partnerLogo)
        }

        button.setOnClickListener(nextListener)
        // Label precedence: explicit buttonText first, then the all_continue string; on the first
        // screen without buttonText the layout's own text stays.
        if (!data.buttonText.isNullOrEmpty()) {
            button.text = data.buttonText
        } else if (!data.firstScreen) {
            button.text = getString(com.zenvilor.uplift.R.string.all_continue)
        }

        declineButton.visibility = if (!data.declineButtonText.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The text is set even when the button is hidden, including null.
        declineButton.text = data.declineButtonText
        declineButton.setOnClickListener { (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple("decline")) }

        // The first-screen message wins when both flags are set. Without a reward, earnCash keeps
        // its layout visibility.
        if(data.firstScreen && data.rewardsValue != null){
            earnCash.visibility = View.VISIBLE
            earnCash.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_message)
                    .put("dollar", data.rewardsValue!!.toInt())
                    .format()
        }else if(data.endType && data.rewardsValue != null){
            earnCash.visibility = View.VISIBLE
            earnCash.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_complete_message)
                    .put("dollar", data.rewardsValue!!.toInt())
                    .format()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the fragment moves accessibility focus back to the
        // header.
        headerView.accessibilityFocus()
    }

    override fun getLayoutRes(): Int {
        return R.layout.dialog_intro_fragment
    }
}
