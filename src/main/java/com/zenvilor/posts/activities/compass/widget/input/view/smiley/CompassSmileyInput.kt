/*
 * Shows four mood buttons in a two-column grid and reports a click as a smiley answer carrying ids
 * 1 to 4. Each button is a skill-styled frame holding centered bold text with a tinted icon on its
 * left side. Text and icon share one pressed and unpressed colour pair, so both invert together
 * while the frame is held. A click makes every frame unclickable before the answer goes out.
 * Height changes go to sizeChanged, which, like answerAction, is lateinit and must be set before
 * layout or the first click.
 */
package com.zenvilor.posts.activities.compass.widget.input.view.smiley

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.gridlayout.widget.GridLayout
import androidx.gridlayout.widget.GridLayout.LayoutParams as LP
import com.zenvilor.common.entities.SkillId
import com.zenvilor.happifyinc.R
import com.zenvilor.posts.activities.compass.widget.CompassUtil
import com.zenvilor.posts.activities.compass.widget.input.model.AnswerAction
import com.zenvilor.posts.activities.compass.widget.input.model.CompassInput
import com.zenvilor.posts.activities.compass.widget.input.utils.OnAnswerAction
import com.zenvilor.posts.activities.compass.widget.input.view.CompassInputView
import com.zenvilor.util.resolveColorAttribute

internal class CompassSmileyInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : GridLayout(context, attrs), CompassInput {

    override lateinit var sizeChanged: CompassInputView.OnSizeChanged
    override lateinit var answerAction: OnAnswerAction

    /**
     * Pressed comes first because a ColorStateList uses the first matching state. Pressed views
     * take the first colour, and all others fall through to the unpressed entry.
     */
    private var states = arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_pressed)
    )

    /**
     * Holds every frame so one click can disable all of them.
     */
    private val buttonList: ArrayList<View> = ArrayList()

    init {
        // With two columns the four buttons form a two-by-two grid in the order they are added.
        columnCount = 2
        val padding = resources.getDimension(R.dimen.all_content_padding).toInt()
        setPaddingRelative(padding, padding, padding, padding)
    }

    fun withData(data: CompassSmileyData): View {
        addButtons(data.skillId)
        return this
    }

    /**
     * Smiley ids rise with the order of addition, so ids 1 and 2 fill the first row and ids 3 and
     * 4 fill the second.
     */
    private fun addButtons(skillId: SkillId) {
        addButton(
            skillId,
            context.getString(R.string.poster_smile_1),
            R.drawable.icon_smile6_vector,
            1
        )
        addButton(
            skillId,
            context.getString(R.string.poster_smile_2),
            R.drawable.icon_smile4_vector,
            2
        )
        addButton(
            skillId,
            context.getString(R.string.poster_smile_3),
            R.drawable.icon_smile3_vector,
            3
        )
        addButton(
            skillId,
            context.getString(R.string.poster_smile_4),
            R.drawable.icon_smile1_vector,
            4
        )
    }

    @Suppress("MagicNumber")
    private fun addButton(skillId: SkillId, text: String, @DrawableRes icon: Int, smileyId: Int) {
        val margin = resources.getDimension(R.dimen.all_content_margin).toInt()
        val buttonHeight = resources.getDimension(R.dimen.compass_button_smiley_height).toInt()
        val imageSize = resources.getDimension(R.dimen.compass_button_smiley_image_size).toInt()
        val colorSecondary = context.resolveColorAttribute(android.R.attr.textColorSecondary)
        val colorPrimaryInverse =
            context.resolveColorAttribute(android.R.attr.textColorPrimaryInverse)

        val frame = FrameLayout(context)
        // The click locks all frames before reporting the smiley id along with the clicked frame.
        frame.setOnClickListener {
            buttonList.forEach { view ->
                view.isClickable = false
            }
            answerAction.onAnswerAction(
                AnswerAction.Smiley(
                    it,
                    smileyId
                )
            )
        }
        frame.background = CompassUtil.buttonDrawableBySkillId(context, skillId)
        frame.minimumHeight = buttonHeight
        // A weight of 1 on both specs with no fixed index lets the grid place frames in sequence
        // and share spare space evenly between columns and rows.
        val spec = spec(UNDEFINED, 1f)
        val layoutParams = LP(spec, spec)
        // The zero width lets the column weight decide the width, so both columns come out equal
        // rather than sized by their text.
        layoutParams.width = 0
        layoutParams.setMargins(margin, margin, margin, margin)
        frame.layoutParams = layoutParams

        val smiley = AppCompatTextView(context)
        smiley.text = text
        smiley.gravity = Gravity.CENTER
        // The text colour follows the frame's pressed state through the shared states array:
        // inverse primary when pressed, secondary otherwise.
        smiley.setTextColor(
            ColorStateList(
                states,
                intArrayOf(colorPrimaryInverse, colorSecondary)
            )
        )
        smiley.typeface = Typeface.DEFAULT_BOLD
        smiley.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            resources.getDimension(R.dimen.all_default_font_size)
        )
        val smileyParams = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        smileyParams.gravity = Gravity.CENTER
        smiley.layoutParams = smileyParams

        // Mutating before wrapping keeps the tint off other drawables loaded from the same
        // resource. The non-null assertion fails if the resource cannot be loaded.
        val drawable = ResourcesCompat.getDrawable(context.resources, icon, null)!!
        val wrappedDrawable = DrawableCompat.wrap(drawable.mutate())
        DrawableCompat.setTintList(
            wrappedDrawable,
            ColorStateList(
                states,
                intArrayOf(colorPrimaryInverse, colorSecondary)
            )
        )
        // Explicit bounds are required because setCompoundDrawables draws with the drawable's
        // current bounds, which fixes the icon at imageSize square.
        wrappedDrawable.setBounds(0, 0, imageSize, imageSize)
        // The icon goes in the left slot, and the same tint list makes it switch colour with the
        // text.
        smiley.setCompoundDrawables(wrappedDrawable, null, null, null)

        frame.addView(smiley)
        buttonList.add(frame)
        addView(frame)
    }

    /**
     * Every height change is passed to sizeChanged, so the listener must be set before the first
     * layout.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        sizeChanged.onInputSizeChanged(h)
    }
}
