/*
 * Hosts the single input view that the current step needs and relays its height and answers to the
 * screen. setType builds the input from CompassInputData and wraps its callbacks. needInput
 * decides whether an answer is wanted, and animate shows or hides the view, reporting its measured
 * height or zero. The screen's listeners are read each time a callback fires, so they can be set
 * before or after setType. inputNeeded is shared by all three paths and decides whether the view
 * may show.
 */
package com.zenvilor.posts.activities.compass.widget.input.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInput
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInputData
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.date.CompassDateData
import com.zenvilor.posts.activities.compass.widget.input.view.date.CompassDateInput
import com.zenvilor.posts.activities.compass.widget.input.view.end.CompassEndData
import com.zenvilor.posts.activities.compass.widget.input.view.end.CompassEndInput
import com.zenvilor.posts.activities.compass.widget.input.view.multi.CompassMultiData
import com.zenvilor.posts.activities.compass.widget.input.view.multi.CompassMultiInput
import com.zenvilor.posts.activities.compass.widget.input.view.photo.CompassPhotoData
import com.zenvilor.posts.activities.compass.widget.input.view.photo.CompassPhotoInput
import com.zenvilor.posts.activities.compass.widget.input.view.single.CompassSingleData
import com.zenvilor.posts.activities.compass.widget.input.view.single.CompassSingleInput
import com.zenvilor.posts.activities.compass.widget.input.view.smiley.CompassSmileyData
import com.zenvilor.posts.activities.compass.widget.input.view.smiley.CompassSmileyInput
import com.zenvilor.posts.activities.compass.widget.input.view.text.CompassTextData
import com.zenvilor.posts.activities.compass.widget.input.view.text.CompassTextInput
import com.zenvilor.posts.activities.compass.widget.input.view.text.TextInput
import com.zenvilor.posts.activities.compass.widget.input.view.time.CompassTimeData
import com.zenvilor.posts.activities.compass.widget.input.view.time.CompassTimeInput

/**
 * The bottom of the compass screen: holds the input the current step asks for. It shows only
 * while an answer is wanted (needInput) and hides once one is given (animate(false)).
 */
class CompassInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface OnSizeChanged {
        fun onInputSizeChanged(height: Int)
    }

    private var sizeChanged: OnSizeChanged? = null
    private var answerAction: OnAnswerAction? = null
    private var input: View? = null
    /**
     * True only while the current step waits for an answer and has an input; while it is false,
     * animate keeps the view hidden.
     */
    private var inputNeeded = false

    init {
        // Stays hidden until needInput(true) finds an input to show.
        visibility = View.GONE
    }

    fun setSizeChanged(sizeChanged: OnSizeChanged) {
        this.sizeChanged = sizeChanged
    }

    fun setAnswerAction(answerAction: OnAnswerAction) {
        this.answerAction = answerAction
    }

    /**
     * Builds the input for the step (none for a step without one) in place of the last.
     */
    fun setType(data: CompassInputData?) {
        // The old input and inputNeeded are cleared first. A null data then leaves the view empty,
        // and a later needInput(true) keeps it hidden because input is null.
        removeAllViews()
        inputNeeded = false
        input = when (data) {
            is CompassTextData -> prepare(CompassTextInput(context)).withData(data)
            is CompassSingleData -> prepare(CompassSingleInput(context)).withData(data)
            is CompassMultiData -> prepare(CompassMultiInput(context)).withData(data)
            is CompassSmileyData -> prepare(CompassSmileyInput(context)).withData(data)
            is CompassEndData -> prepare(CompassEndInput(context)).withData(data)
            is CompassPhotoData -> prepare(CompassPhotoInput(context)).withData(data)
            is CompassTimeData -> prepare(CompassTimeInput(context)).withData(data)
            is CompassDateData -> prepare(CompassDateInput(context)).withData(data)
            else -> null
        }
        input?.let { addView(it) }
    }

    /**
     * Size changes pass through only while this view is visible. Answers update inputNeeded before
     * they are forwarded to the screen's listener.
     */
    private fun <T : CompassInput> prepare(view: T): T {
        view.sizeChanged = object : OnSizeChanged {
            override fun onInputSizeChanged(height: Int) {
                // While hidden, size changes are dropped, so the height the screen last got from
                // animate(false), which is zero, stands.
                if (visibility == View.VISIBLE) sizeChanged?.onInputSizeChanged(height)
            }
        }
        view.answerAction = object : OnAnswerAction {
            override fun onAnswerAction(answer: AnswerAction) {
                // An answer given, the input is no longer wanted (scrolling won't show it again).
                if (answer !is AnswerAction.Error && answer !is AnswerAction.Close) inputNeeded = false
                // This is forwarded after inputNeeded changes. A listener that calls animate(true)
                // on a real answer therefore finds the input no longer wanted and hides it. After
                // Error or Close, inputNeeded is untouched, so the input can show again.
                answerAction?.onAnswerAction(answer)
            }
        }
        return view
    }

    /**
     * need: the step waits for the user's answer, so its input shows.
     */
    fun needInput(need: Boolean) {
        // With no input for the step, need is ignored. For example, needInput(true) after
        // setType(null) sets inputNeeded false, and animate(false) then reports height 0.
        inputNeeded = need && input != null
        animate(inputNeeded)
    }

    /**
     * Shows (state) or hides the input; it shows only while an answer is wanted.
     */
    fun animate(state: Boolean) {
        // state asks to show, and inputNeeded can overrule it, so animate(true) after an answer
        // hides the view rather than showing it.
        val show = state && inputNeeded
        visibility = if (show) View.VISIBLE else View.GONE
        if (show) {
            (input as? TextInput)?.onResume()
            // The height is read in a posted runnable because the view has only just become
            // visible and is not yet laid out; reading measuredHeight right away can give a stale
            // or zero size.
            post { sizeChanged?.onInputSizeChanged(measuredHeight) }
        } else {
            // Hiding reports height 0 at once, with no wait for layout.
            sizeChanged?.onInputSizeChanged(0)
        }
    }

    fun onResume() {
        // Only a text input that is shown gets onResume; a hidden view or a non-text input is left
        // alone.
        if (visibility == View.VISIBLE) (input as? TextInput)?.onResume()
    }
}
