/*
 * Lays out one full-width button per option in a bottom-aligned vertical column and reports the
 * clicked option as a simple answer. createButtons picks margins and, if the column would exceed a
 * maximum height, shrinks every button to a shared fixed height. A click makes all buttons
 * unclickable before reporting, and they stay that way until the owner calls enableButtons. New
 * heights of the column go to sizeChanged, which, like answerAction, is lateinit and must be set
 * before layout or the first click.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.single

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams as LP
import com.zenvilor.happifyinc.R
import com.zenvilor.labs.model.DialogData
import com.zenvilor.posts.activities.compass.widget.CompassUtil
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInput
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView
import com.zenvilor.util.TextUtil

internal class CompassSingleInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs), CompassInput {

    override lateinit var sizeChanged: CompassInputView.OnSizeChanged
    override lateinit var answerAction: OnAnswerAction
    /**
     * Keeps the created buttons so clicks and enableButtons can toggle them as one group.
     */
    private val buttonsList: ArrayList<Button> = ArrayList()

    init {
        gravity = Gravity.BOTTOM
        orientation = VERTICAL
    }

    fun withData(data: CompassSingleData): View {
        createButtons(data)
        return this
    }

    @Suppress("MagicNumber")
    private fun createButtons(data: CompassSingleData) {
        removeAllViews()
        // More than four options switch to the smaller margin so a long list stays compact.
        val margin: Int = if (data.data.size > 4) {
            resources.getDimension(R.dimen.compass_button_single_small_margin).toInt()
        } else {
            resources.getDimension(R.dimen.compass_button_single_normal_margin).toInt()
        }
        val maxHeight = resources.getDimension(R.dimen.compass_button_single_max_height).toInt()
        var buttonHeight =
            resources.getDimension(R.dimen.compass_button_single_normal_height).toInt()
        // The check counts two margins per button. For example, a height of 48, a margin of 8,
        // five options and a maximum of 300 give (48 + 16) * 5 = 320 > 300, so buttonHeight
        // becomes (300 - 80) / 5 = 44. With no options the product is zero, the branch is skipped
        // and no division takes place.
        val isMaxHeight = (buttonHeight + margin * 2) * data.data.size > maxHeight
        if (isMaxHeight) {
            // Integer division rounds down, so the clamped buttons can fall a few pixels short of
            // the maximum.
            buttonHeight =
                (maxHeight - (margin * 2) * data.data.size) / data.data.size
        }
        data.data.forEachIndexed { index: Int, option: DialogData.Option ->
            val button = Button(context)
            button.setTextAppearance(context, R.style.AppTheme_Button_Stroke_Skill)
            button.background = CompassUtil.buttonDrawableBySkillId(context, data.skillId)
            button.isAllCaps = false
            button.text = TextUtil.capitalize(option.answer)
            // Unclamped buttons wrap their content, and clamped ones all get the same computed
            // height.
            val params = LP(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (isMaxHeight) buttonHeight else ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Only the last button gets the dedicated bottom margin, which sets the gap below the
            // column.
            params.bottomMargin = if (index == data.data.size - 1) {
                resources.getDimension(R.dimen.compass_button_single_bottom_margin).toInt()
            } else {
                margin
            }
            params.marginEnd = resources.getDimension(R.dimen.all_default_margin).toInt()
            params.marginStart = resources.getDimension(R.dimen.all_default_margin).toInt()
            button.layoutParams = params

            // Clickability is cleared on every button before the answer goes out, so taps during
            // the owner's handling do nothing.
            button.setOnClickListener {
                buttonsList.forEach { view ->
                    view.isClickable = false
                }
                answerAction.onAnswerAction(
                    AnswerAction.Simple(
                        it,
                        option.answer,
                        option.id,
                        data.tip,
                        data.permission
                    )
                )
            }
            buttonsList.add(button)
            addView(button)
        }
    }

    /**
     * Undoes the lock set by a click. The photo wrapper schedules this call after the input delay.
     */
    fun enableButtons() {
        buttonsList.forEach { view ->
            view.isClickable = true
        }
    }

    /**
     * The new height goes to sizeChanged on every resize, so the listener must already be set at
     * first layout.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChanged.onInputSizeChanged(h)
    }
}
