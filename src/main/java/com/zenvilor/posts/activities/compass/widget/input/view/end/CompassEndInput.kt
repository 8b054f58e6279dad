/*
 * Shows a single-button input as a closing step. It builds a CompassSingleInput with one option,
 * labelled with the data's buttonText or, when that is null, the all_continue string. The inner
 * input's size reports are passed on to this view's own sizeChanged listener. A Simple answer from
 * it is turned into an End answer carrying the data's delete, end, save and complete values. Both
 * lateinit listeners must be set before the inner input reports anything, because the forwarding
 * callbacks read them.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.end

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.zenvilor.labs.model.DialogData
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInput
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView
import com.zenvilor.posts.activities.compass.widget.input.view.single.CompassSingleData
import com.zenvilor.posts.activities.compass.widget.input.view.single.CompassSingleInput
import com.zenvilor.uplift.R

class CompassEndInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CompassInput {

    override lateinit var sizeChanged: CompassInputView.OnSizeChanged
    override lateinit var answerAction: OnAnswerAction

    fun withData(data: CompassEndData): View {

        val singleInput =
            CompassSingleInput(context).withData(
                CompassSingleData(
                    data.skillId,
                    listOf(
                        DialogData.Option(data.buttonText ?: context.getString(R.string.all_continue))
                    )
                )
            )

        (singleInput as CompassInput).let {
            it.sizeChanged = object : CompassInputView.OnSizeChanged {
                override fun onInputSizeChanged(height: Int) {
                    this@CompassEndInput.sizeChanged.onInputSizeChanged(height)
                }
            }
            it.answerAction = object : OnAnswerAction {
                override fun onAnswerAction(answer: AnswerAction) {
                    // Only AnswerAction.Simple answers are handled; any other kind of answer from
                    // the inner input is ignored.
                    if (answer is AnswerAction.Simple) {
                        // The inner buttons are re-enabled only after the delay read from
                        // resources, while the End answer below is sent right away.
                        postDelayed(
                            {
                                (singleInput as CompassSingleInput).enableButtons()
                            },
                            resources.getInteger(com.zenvilor.happifyinc.R.integer.compass_duration_input_delay).toLong()
                        )
                        this@CompassEndInput.answerAction
                            .onAnswerAction(AnswerAction.End(data.delete, data.end, data.save, data.complete)
                        )
                    }
                }
            }
        }

        addView(singleInput)

        // Returns this wrapper rather than the inner input, so the caller adds the wrapper to its
        // layout.
        return this
    }

}
