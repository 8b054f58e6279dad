/*
 * Builds one check box per option in onViewCreated, pre-checking earlier answers, and keeps them
 * in checkBoxes, the state that the change listeners, update and nextListener all read. Each check
 * change runs update. The bottom button and the header's button share nextListener, which reports
 * to the hosting activity.
 */
package com.zenvilor.labs.view.fragments.multi

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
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
 * A question with several answers to choose: one check box per option, between min (at least one)
 * and max checked. The button sends the checked answers joined by ", " and their ids joined by ",".
 * An option with the id "None" clears the others and is cleared by them.
 */
class DialogMultiFragment : BaseFragment() {

    @BindView(R.id.dialog_multi_header)
    lateinit var header: DialogHeaderText

    @BindView(R.id.dialog_multi_button)
    lateinit var button: Button

    @BindView(R.id.dialog_multi_earn_cash)
    lateinit var earnCash: TextView

    @BindView(R.id.dialog_multi_answers)
    lateinit var container: LinearLayout

    lateinit var data: DialogMulti

    /**
     * Each box is paired with its option in option order, so the joined answers follow option
     * order, not the order in which boxes were checked.
     */
    private val checkBoxes = mutableListOf<Pair<CheckBox, DialogData.Option>>()

    private val nextListener = View.OnClickListener {
        val checked = checkBoxes.filter { it.first.isChecked }.map { it.second }
        // The count is checked here too, so a click from either button below the minimum sends
        // nothing.
        if (checked.size < minimum()) return@OnClickListener
        // Disabling the bottom button before sending stops a repeated tap on it from sending
        // again.
        button.isEnabled = false
        // Null or empty ids are dropped. Checked "Walk" (id "w") and "Read" (no id) send "Walk,
        // Read" and "w"; with no ids left, null is sent.
        val ids = checked.mapNotNull { it.id }.filter { it.isNotEmpty() }
        (activity as OnDialogAnswer).onAnswerAction(
            DialogAnswer.Simple(checked.joinToString(", ") { it.answer }, if (ids.isEmpty()) null else ids.joinToString(","))
        )
    }

    override fun getLayoutRes() = R.layout.dialog_multi_fragment

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        header.setTitle(data.title, data.guidance)
        header.makeTitleScrollable(data.accessibilityMode)
        header.setUndoButton(data.undoAvailable) {
            (activity as OnDialogAnswer).onAnswerAction(DialogAnswer.Undo())
        }
        header.setOnButtonClickListener(nextListener)

        // A null input gives no pre-checked boxes; "a, b" becomes "a" and "b", each matched
        // against an option's answer or id.
        val previous = data.input?.split(",")?.map { it.trim() }?.filter { it.isNotEmpty() } ?: emptyList()
        val inflater = LayoutInflater.from(requireContext())
        // The fragment can outlive its view, so pairs from an earlier view are dropped.
        checkBoxes.clear()
        data.options.forEach { option ->
            val checkBox = inflater.inflate(R.layout.labs_checkbox, container, false) as CheckBox
            checkBox.id = View.generateViewId()
            checkBox.text = option.answer
            checkBox.isChecked = previous.contains(option.answer) || (option.id != null && previous.contains(option.id))
            container.addView(checkBox)
            checkBoxes.add(checkBox to option)
        }
        // Listeners are attached only after every box exists and has its initial state, so
        // pre-checking from input neither clears other boxes nor calls update.
        checkBoxes.forEach { (checkBox, option) ->
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    val none = isNone(option)
                    // Unchecking those boxes fires their own listeners with isChecked false, and
                    // those listeners only run update.
                    checkBoxes.filter { it.first !== checkBox && isNone(it.second) != none }
                            .forEach { it.first.isChecked = false }
                }
                update()
            }
        }

        button.setOnClickListener(nextListener)
        update()

        if (data.firstScreen && data.rewardsValue != null) {
            earnCash.visibility = View.VISIBLE
            earnCash.text = Phrase.from(requireContext(), R.string.cash_reward_assessment_message)
                    .put("dollar", data.rewardsValue!!)
                    .format()
        }
    }

    private fun isNone(option: DialogData.Option) = "None".equals(option.id, ignoreCase = true)

    /**
     * A min below 1, such as 0, counts as 1, so at least one box must be checked; a min of 2 stays
     * 2.
     */
    private fun minimum() = if (data.min < 1f) 1f else data.min

    /** Enables sending once enough are checked; at max the unchecked boxes are disabled. */
    private fun update() {
        val count = checkBoxes.count { it.first.isChecked }
        val enough = count >= minimum()
        button.isEnabled = enough
        header.buttonVisible(enough)
        // A max of 0 or less means no upper limit. With max 3 and three boxes checked, only those
        // three stay enabled, so they can still be unchecked.
        val full = data.max > 0f && count >= data.max
        checkBoxes.forEach { (checkBox, _) -> checkBox.isEnabled = checkBox.isChecked || !full }
    }

    override fun onStart() {
        super.onStart()
        header.accessibilityFocus()
    }
}
