/*
 * Shows a two-column grid with one checkbox per option, followed by a send button. withData stores
 * the data and then, in a posted callback, builds and measures the checkboxes.
 * addCheckboxesDynamically and addCheckbox place them one row at a time until the list is empty,
 * then add the send button and report the grid's height. Checking a box updates whether send is
 * enabled and limits how many boxes can be checked. A click on send joins the checked answers and
 * ids into a Multi answer.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.multi

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.gridlayout.widget.GridLayout

import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.widget.SendButton
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInput
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView
import com.zenvilor.util.TextUtil

class CompassMultiInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs), CompassInput {

    override lateinit var answerAction: OnAnswerAction
    override lateinit var sizeChanged: CompassInputView.OnSizeChanged

    private lateinit var data: CompassMultiData

    /**
     * The posted block in withData replaces this list. Listeners read it when they fire, so they
     * see every box.
     */
    var checkboxes: MutableList<CompassCheckBox> = ArrayList()
    lateinit var sendButton: SendButton

    init {
        columnCount = 2
        setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        val padding = resources.getDimension(R.dimen.all_content_padding).toInt()
        setPaddingRelative(padding, padding, padding, padding)
    }

    fun withData(data: CompassMultiData): View {
        // A min of 0 becomes 1, so at least one box must be checked before sending: min 0f turns
        // into 1f, while min 2f stays 2f.
        this.data = data.copy(
            min = if (data.min == 0f) 1f else data.min
        )

        post {
            checkboxes = data.data.map { answer ->
                CompassCheckBox(context).apply {
                    setSkill(data.skillId)
                    option = answer
                    isAllCaps = false
                    text = TextUtil.capitalize(answer.answer)
                    // Checking a box whose id is "None" (any case) unchecks every other box.
                    // Checking any other box unchecks the "None" boxes. Each uncheck runs this
                    // listener again.
                    setOnCheckedChangeListener { buttonView, isChecked ->
                        if (isChecked) checkNoneTypeItems("None".equals(option.id, ignoreCase = true))

                        val selectedCount = checkboxes.count { it.isChecked }
                        // This reads the stored copy, so with an original min of 0 and no boxes
                        // checked, the button stays disabled.
                        sendButton.isEnabled = selectedCount >= this@CompassMultiInput.data.min
                        // With max 2f, once two boxes are checked every unchecked box is disabled.
                        // Unchecking one brings the count below max and enables all boxes again.
                        if (selectedCount >= data.max) {
                            checkboxes.filter { !it.isChecked }.forEach { it.isEnabled = false }
                        } else {
                            checkboxes.forEach { it.isEnabled = true }
                        }
                    }

                    // Measuring at most the grid's width, with unbounded height, gives each box a
                    // measuredWidth for addCheckbox to compare with half the grid.
                    measure(
                        MeasureSpec.makeMeasureSpec(
                            this@CompassMultiInput.measuredWidth,
                            MeasureSpec.AT_MOST
                        ),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
                    )
                }
            }.toMutableList()

            // Passes a copy because placing the boxes removes items from the list, while
            // checkboxes must stay complete.
            addCheckboxesDynamically(ArrayList(checkboxes))
        }

        return this
    }

    // Narrow checkboxes are paired two per row; wide ones span both columns.
    private fun addCheckbox(checkboxesArray: MutableList<View>) {
        val viewToHandle = checkboxesArray[0]
        checkboxesArray.removeAt(0)

        // In a grid 100 wide with boxes of width 30, 80 and 40: 30 is under 50 and is added, then
        // 40, the next narrow box, is paired with it. 80 then spans both columns on its own row.
        if (viewToHandle.measuredWidth < measuredWidth / 2) {
            addView(viewToHandle)
            val secondWideEnoughViewIndex = checkboxesArray.indexOfFirst { it.measuredWidth < measuredWidth / 2 }

            if (secondWideEnoughViewIndex >= 0) {
                val secondWideEnoughView = checkboxesArray[secondWideEnoughViewIndex]
                checkboxesArray.removeAt(secondWideEnoughViewIndex)
                addView(secondWideEnoughView)
            }
        } else {
            val params = LayoutParams().apply {
                columnSpec = spec(UNDEFINED, 2)
            }
            viewToHandle.layoutParams = params
            addView(viewToHandle)
        }

        addCheckboxesDynamically(checkboxesArray)
    }

    /**
     * Each call places one row, and the recursion ends once the list is empty.
     */
    private fun addCheckboxesDynamically(checkboxesArray: MutableList<View>) {
        if (checkboxesArray.size > 0) {
            addCheckbox(checkboxesArray)
        } else {
            addSendButton()
            // The height is read in a posted callback, after the send button has been added.
            post {
                sizeChanged.onInputSizeChanged(measuredHeight)
            }
        }
    }

    private fun addSendButton() {
        sendButton = SendButton(context).apply {
            val params = LayoutParams().apply {
                columnSpec = spec(UNDEFINED, 2)
                setGravity(Gravity.END)
            }
            // The button starts disabled until the number of checked boxes reaches min.
            isEnabled = false
            layoutParams = params
            setSkill(data.skillId)
            setOnClickListener {
                // After the first click the button stops taking clicks, and nothing in this class
                // makes it clickable again.
                isClickable = false

                val answers = StringBuilder()
                val ids = StringBuilder()
                // Each checked answer is followed by ", ", and the last two characters are removed
                // below: "A, B, " becomes "A, B".
                checkboxes.filter { it.isChecked }.forEach {
                    answers.append("${it.option.answer}, ")
                }
                // Only options with a non-empty id are included. Ids are joined by a bare comma
                // with the last comma trimmed, and the result is null when no such id exists.
                val idsString = checkboxes.filter { it.isChecked && !it.option.id.isNullOrEmpty() }.forEach {
                    ids.append("${it.option.id},")
                }.let {
                    if (ids.isEmpty()) null else ids.delete(ids.length - 1, ids.length).toString()
                }
                answerAction.onAnswerAction(
                    AnswerAction.Multi(
                        this@CompassMultiInput,
                        answers.delete(answers.length - 2, answers.length).toString(),
                        idsString
                    )
                )
            }
        }
        addView(sendButton)
    }

    /**
     * Unchecks every box whose "None" status differs from noneTypeSelected, leaving only boxes of
     * the same kind as the one just checked.
     */
    fun checkNoneTypeItems(noneTypeSelected: Boolean) {
        checkboxes.forEach {
            if ("None".equals(it.option.id, ignoreCase = true) != noneTypeSelected) {
                it.isChecked = false
            }
        }
    }
}
