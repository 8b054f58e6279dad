/*
 * Adds one radio button per option in onViewCreated and tracks the choice itself in selected,
 * using radioButtons to keep only one button checked. select is the single place that changes the
 * choice and enables both the bottom button and the header's button. Both buttons share
 * nextListener, which reports to the hosting activity as an OnDialogAnswer.
 */
package com.zenvilor.labs.view.fragments.single

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import butterknife.BindView
import com.zenvilor.base.BaseFragment
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogAnswer
import com.zenvilor.labs.model.DialogData
import com.zenvilor.labs.model.OnDialogAnswer
import com.zenvilor.labs.widget.DialogHeaderText
import com.squareup.phrase.Phrase

/**
 * A question with one answer to choose: one radio button per option; the button sends the chosen
 * option (its id when it has one). A previous answer (input) is chosen again.
 */
class DialogSingleFragment : BaseFragment() {

    @BindView(R.id.dialog_single_question)
    lateinit var headerText: DialogHeaderText

    @BindView(R.id.dialog_single_container)
    lateinit var container: LinearLayout

    @BindView(R.id.dialog_single_earn_cash)
    lateinit var earnCash: TextView

    @BindView(R.id.dialog_single_button)
    lateinit var button: Button

    lateinit var data: DialogSingle

    /**
     * The buttons sit in a plain LinearLayout rather than a RadioGroup, so select unchecks the
     * others itself.
     */
    private val radioButtons = mutableListOf<RadioButton>()
    /**
     * Stays null until select runs; while it is null, nextListener sends nothing.
     */
    private var selected: DialogData.Option? = null

    /**
     * Sends the chosen answer with its id, which may be null, and first disables the bottom button
     * so a repeated tap sends nothing more.
     */
    private val nextListener = View.OnClickListener {
        selected?.let { option ->
            button.isEnabled = false
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Simple(option.answer, option.id))
        }
    }

    override fun getLayoutRes() = R.layout.dialog_single_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        headerText.setTitle(data.title, data.guidance)
        headerText.makeTitleScrollable(data.accessibilityMode)
        headerText.setUndoButton(data.undoAvailable) {
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Undo())
        }
        headerText.setOnButtonClickListener(nextListener)

        val inflater = LayoutInflater.from(requireContext())
        // Buttons from an earlier view are dropped, since the fragment can outlive its view.
        radioButtons.clear()
        data.options.forEach { option ->
            val radioButton = inflater.inflate(R.layout.labs_radiobutton, container, false) as RadioButton
            radioButton.id = View.generateViewId()
            radioButton.text = option.answer
            radioButton.setOnClickListener { select(option, radioButton) }
            container.addView(radioButton)
            radioButtons.add(radioButton)
            // A null or empty input selects nothing. Otherwise it matches an option's answer or
            // id, and if several options match, the last one wins because select runs for each.
            if (!data.input.isNullOrEmpty() && (data.input == option.answer || data.input == option.id)) {
                select(option, radioButton)
            }
        }

        button.setOnClickListener(nextListener)
        // Reflects whether input pre-selected an option.
        button.isEnabled = selected != null
        headerText.buttonVisible(selected != null)

        if (data.firstScreen && data.rewardsValue != null) {
            earnCash.visibility = View.VISIBLE
            earnCash.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_message)
                    .put("dollar", data.rewardsValue!!)
                    .format()
        }
    }

    private fun select(option: DialogData.Option, radioButton: RadioButton) {
        selected = option
        // Buttons are compared by identity, so exactly the clicked button stays checked.
        radioButtons.forEach { it.isChecked = it === radioButton }
        button.isEnabled = true
        headerText.buttonVisible(true)
    }

    override fun onStart() {
        super.onStart()
        headerText.accessibilityFocus()
    }
}
