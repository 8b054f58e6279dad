/*
 * Shows one interim dialog step from a DialogInterim: title, optional HTML description, optional
 * decline button and a cash-reward line. Every button reports back by casting the hosting activity
 * to OnDialogAnswer and sending "interim", "decline" or Undo. So the activity must implement that
 * interface, and data must be assigned before the view is created.
 */
package com.zenvilor.labs.view.fragments.interim

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import butterknife.BindView
import com.zenvilor.base.BaseFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogAnswer
import com.zenvilor.labs.model.OnDialogAnswer
import com.zenvilor.labs.widget.DialogHeaderText
import com.zenvilor.util.HtmlUtil
import com.squareup.phrase.Phrase

class DialogInterimFragment() : BaseFragment() {
    @BindView(R.id.dialog_interim_header)
    lateinit var header: DialogHeaderText

    @BindView(R.id.dialog_interim_description)
    lateinit var description: TextView

    @BindView(R.id.dialog_interim_button)
    lateinit var button: Button

    @BindView(R.id.dialog_interim_decline_button)
    lateinit var declineButton: Button

    @BindView(R.id.dialog_interim_earn_cash)
    lateinit var earnCash: TextView

    /**
     * Must be set before onViewCreated, or reading it throws because it is lateinit.
     */
    lateinit var data: DialogInterim

    /**
     * Shared by the main button and the header button, so both send the same "interim" answer.
     */
    private val nextListener = View.OnClickListener {
        (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple("interim"))
    }

    override fun getLayoutRes() = R.layout.dialog_interim_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When the description is null, the layout's own text stays.
        if (data.description != null) {
            description.text = HtmlUtil.htmlWithLinksToText(HtmlUtil.convertLineBreaksToHtml(data.description!!), 0)
        }

        header.setTitle(data.title)
        header.makeTitleScrollable(data.accessibilityMode)
        header.setUndoButton(data.undoAvailable) {
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Undo())
        }

        button.setOnClickListener(nextListener)
        header.setOnButtonClickListener(nextListener)
        // The header button shows only when input is non-empty.
        header.buttonVisible(!data.input.isNullOrEmpty())
        if (!data.buttonText.isNullOrEmpty()) {
            button.text = data.buttonText
        }

        // A null or empty decline text hides the button, so no empty button appears.
        declineButton.visibility = if (data.declineButtonText.isNullOrEmpty()) View.GONE else View.VISIBLE
        declineButton.text = data.declineButtonText
        declineButton.setOnClickListener {
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple("decline"))
        }

        // Shown only on a first screen that has a reward value; otherwise earnCash keeps its
        // layout visibility.
        if (data.firstScreen && data.rewardsValue != null) {
            earnCash.visibility = View.VISIBLE
            earnCash.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_message)
                    .put("dollar", data.rewardsValue!!)
                    .format()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so accessibility focus returns to the header each time the fragment
        // becomes visible.
        header.accessibilityFocus()
    }
}
