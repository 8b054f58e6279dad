/*
 * Offers a choice of photo source by wrapping a single-choice button column and turning its
 * answers into photo answers. withData builds four options, creates a CompassSingleInput, relays
 * that child's height reports to this view's own sizeChanged listener and maps each simple answer
 * to AnswerAction.Photo. Both lateinit listeners here must be assigned before the child is laid
 * out or clicked, because the relays read them at call time.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.photo

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogData
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInput
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView
import com.zenvilor.posts.activities.compass.widget.input.view.single.CompassSingleData
import com.zenvilor.posts.activities.compass.widget.input.view.single.CompassSingleInput

internal class CompassPhotoInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), CompassInput {

    override lateinit var sizeChanged: CompassInputView.OnSizeChanged
    override lateinit var answerAction: OnAnswerAction

    fun withData(data: CompassPhotoData): View {
        // Each option id is passed to PhotoType.valueOf when clicked, so every id string here must
        // name a PhotoType value exactly.
        val list = listOf(
            DialogData.Option(
                context.getString(R.string.settings_photo_take_photo),
                "TAKE_PHOTO"
            ),
            DialogData.Option(
                context.getString(R.string.poster_gallery_simple),
                "GALLERY"
            ),
            DialogData.Option(
                context.getString(R.string.poster_gallery),
                "ZENVILOR_GALLERY"
            ),
            DialogData.Option(
                context.getString(R.string.poster_gallery_pick_one),
                "CONTINUE"
            )
        )
        val singleInput = CompassSingleInput(context).withData(CompassSingleData(data.skillId, list))
        (singleInput as CompassInput).sizeChanged = object : CompassInputView.OnSizeChanged {
            override fun onInputSizeChanged(height: Int) {
                sizeChanged.onInputSizeChanged(height)
            }
        }
        singleInput.answerAction = object : OnAnswerAction {
            override fun onAnswerAction(answer: AnswerAction) {
                // Only Simple answers are handled, and any other answer type from the child is
                // dropped.
                if (answer is AnswerAction.Simple) {
                    // Make the choices clickable again once the input delay has passed
                    postDelayed(
                        {
                            (singleInput as CompassSingleInput).enableButtons()
                        },
                        resources.getInteger(R.integer.compass_duration_input_delay).toLong()
                    )
                    // The forwarded answer keeps the clicked button view. The id cannot be null
                    // for the four options built above, since each is given a string literal.
                    answerAction.onAnswerAction(
                        AnswerAction.Photo(
                            answer.view,
                            PhotoType.valueOf(answer.id!!)
                        )
                    )
                }
            }

        }
        // The child fills this frame, and the frame itself is returned so the caller adds the
        // wrapper rather than the child.
        addView(singleInput)
        return this
    }
}
